package com.rentenor.admobsdk.repacked;

import android.os.Looper;

public final class ConsentSetup {
    private ConsentSetup() {
    }

    /**
     * The consent form is built and shown on the main thread only; anywhere else this throws.
     */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }
}
