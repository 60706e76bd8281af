/*
 * Builds a fresh AnalyticsConsentSync on each get(), from the application and the Firebase bridge.
 */
package com.rentenor.admobsdk.repacked;

import android.app.Application;

final class AnalyticsConsentSyncProvider implements Provider {
    private final ApplicationProvider appModule;
    private final RequestProvider bridgeProvider;

    AnalyticsConsentSyncProvider(ApplicationProvider appModule, RequestProvider bridgeProvider) {
        this.appModule = appModule;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public Object get() {
        // This cast throws ClassCastException if appModule was made with an object that is not an
        // Application.
        return new AnalyticsConsentSync((Application) this.appModule.get(), (FirebaseBridge) this.bridgeProvider.get());
    }
}
