package com.rentenor.admobsdk.repacked;

public final class ResultProvider implements Provider {
    private final RequestProvider contextProvider;
    private final ConsentActionHandlerProvider settingsProvider;
    private final RequestProvider resultProvider;

    public ResultProvider(RequestProvider contextProvider, ConsentActionHandlerProvider settingsProvider, RequestProvider resultProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.resultProvider = resultProvider;
    }

    /**
     * Builds a new ConsentResult on every call, including a new action handler; whether the other
     * parts are shared depends on the providers passed in.
     */
    public final ConsentResult create() {
        return new ConsentResult((ConfigStore)this.contextProvider.get(), this.settingsProvider.create(), (ConsentPreferences)this.resultProvider.get());
    }

    @Override
    public final Object get() {
        return this.create();
    }
}
