/*
 * Creates a new ConsentPreferences for the Application on every get(). The component wraps it with
 * Memoizer.memoize.
 */
package com.rentenor.admobsdk.repacked;

import android.app.Application;

public final class PreferencesProvider implements Provider {
    private final ApplicationProvider appModule;

    public PreferencesProvider(ApplicationProvider appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Object get() {
        return new ConsentPreferences((Application)this.appModule.get());
    }
}
