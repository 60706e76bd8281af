/*
 * Factory that builds a new ConsentActionHandler on each call. It takes the Application from the
 * app module, the preferences and consent sync from their providers, and the background executor
 * from Threads.
 */
package com.rentenor.admobsdk.repacked;

import android.app.Application;

public final class ConsentActionHandlerProvider implements Provider {
    private final ApplicationProvider appModule;
    private final RequestProvider preferencesProvider;
    private final RequestProvider consentSyncProvider;

    public ConsentActionHandlerProvider(ApplicationProvider appModule, RequestProvider preferencesProvider, RequestProvider consentSyncProvider) {
        this.appModule = appModule;
        this.preferencesProvider = preferencesProvider;
        this.consentSyncProvider = consentSyncProvider;
    }

    /**
     * ResultProvider calls this directly, so each result gets its own handler.
     */
    public final ConsentActionHandler create() {
        Application application = (Application)this.appModule.get();
        ConsentPreferences preferences = (ConsentPreferences)this.preferencesProvider.get();
        AnalyticsConsentSync sync = (AnalyticsConsentSync)this.consentSyncProvider.get();
        // A null Threads.backgroundExecutor fails fast with a NullPointerException instead of
        // giving the handler a null executor.
        BackgroundExecutor backgroundExecutor = Threads.backgroundExecutor;
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return new ConsentActionHandler(application, preferences, sync, backgroundExecutor);
        }
    }

    @Override
    public final Object get() {
        return this.create();
    }
}
