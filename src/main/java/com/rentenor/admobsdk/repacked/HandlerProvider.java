/*
 * Provider for the shared Threads.mainHandler. A null handler raises a NullPointerException, so
 * get() never returns null.
 */
package com.rentenor.admobsdk.repacked;

import android.os.Handler;

public final class HandlerProvider implements Provider {
    public HandlerProvider() {
    }

    @Override
    public final Object get() {
        Handler handler = Threads.mainHandler;
        if (handler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return handler;
        }
    }
}
