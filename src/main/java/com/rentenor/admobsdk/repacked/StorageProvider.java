package com.rentenor.admobsdk.repacked;

import android.app.Application;

public final class StorageProvider implements Provider {
    private final ApplicationProvider appModule;

    public StorageProvider(ApplicationProvider appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Object get() {
        // A new FirebaseBridge on every call, built on the application instance.
        return new FirebaseBridge((Application)this.appModule.get());
    }
}
