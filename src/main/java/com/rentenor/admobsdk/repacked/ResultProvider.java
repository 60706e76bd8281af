/*
 * Builds a new ConsentResult on each call from the config store, a freshly created
 * ConsentActionHandler and the preferences.
 */
package com.rentenor.admobsdk.repacked;

public final class ResultProvider implements Provider {
    private final RequestProvider configStoreProvider;
    private final ConsentActionHandlerProvider actionHandlerProvider;
    private final RequestProvider preferencesProvider;

    public ResultProvider(RequestProvider configStoreProvider, ConsentActionHandlerProvider actionHandlerProvider, RequestProvider preferencesProvider) {
        this.configStoreProvider = configStoreProvider;
        this.actionHandlerProvider = actionHandlerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Calls actionHandlerProvider.create() directly, so every result gets its own handler. The
     * config store and preferences come from the providers passed in.
     */
    public final ConsentResult create() {
        return new ConsentResult((ConfigStore)this.configStoreProvider.get(), this.actionHandlerProvider.create(), (ConsentPreferences)this.preferencesProvider.get());
    }

    @Override
    public final Object get() {
        return this.create();
    }
}
