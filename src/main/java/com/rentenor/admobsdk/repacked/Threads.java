package com.rentenor.admobsdk.repacked;

import android.os.Handler;
import android.os.Looper;

/**
 * The consent code's two threads: the main thread's handler and one background thread.
 */
final class Threads {
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    static final BackgroundExecutor backgroundExecutor = new BackgroundExecutor();

    private Threads() {
    }
}
