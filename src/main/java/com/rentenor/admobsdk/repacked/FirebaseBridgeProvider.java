/*
 * Builds a new FirebaseBridge from the Application on each get(). ConsentComponentImpl wraps it
 * with Memoizer.memoize before using it.
 */
package com.rentenor.admobsdk.repacked;

import android.app.Application;

public final class FirebaseBridgeProvider implements Provider {
    private final ApplicationProvider appModule;

    public FirebaseBridgeProvider(ApplicationProvider appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Object get() {
        return new FirebaseBridge((Application)this.appModule.get());
    }
}
