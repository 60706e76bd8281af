package com.rentenor.admobsdk.repacked;

import android.app.Application;

import java.util.concurrent.Executor;

public final class ConsentActionHandlerProvider implements Provider {
    private final ApplicationProvider appModule;
    private final RequestProvider storageProvider;
    private final RequestProvider executorProvider;

    public ConsentActionHandlerProvider(ApplicationProvider appModule, RequestProvider storageProvider, RequestProvider executorProvider) {
        this.appModule = appModule;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Builds a new handler on every call, pulling the application, preferences and sync from their
     * providers.
     */
    public final ConsentActionHandler create() {
        Application application = (Application)this.appModule.get();
        ConsentPreferences preferences = (ConsentPreferences)this.storageProvider.get();
        AnalyticsConsentSync sync = (AnalyticsConsentSync)this.executorProvider.get();
        BackgroundExecutor backgroundExecutor = Threads.backgroundExecutor;
        // Throws if the shared background executor is not set instead of building a handler
        // without one.
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            Executor executor = (Executor) backgroundExecutor;
            return new ConsentActionHandler(application, preferences, sync, executor);
        }
    }

    @Override
    public final Object get() {
        return this.create();
    }
}
