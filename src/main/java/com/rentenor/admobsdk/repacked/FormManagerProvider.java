/*
 * Builds a new FormManager on each get(). The preferences and the consent manager come from their
 * providers at the moment of the call, so whether two managers share them is decided by those
 * providers; the request factory is the one fixed instance.
 */
package com.rentenor.admobsdk.repacked;

final class FormManagerProvider implements Provider {
    private final RequestProvider preferencesProvider;
    private final RequestFactory requestFactory;
    private final RequestProvider consentManagerProvider;

    FormManagerProvider(RequestProvider preferencesProvider, RequestFactory requestFactory, RequestProvider consentManagerProvider) {
        this.preferencesProvider = preferencesProvider;
        this.requestFactory = requestFactory;
        this.consentManagerProvider = consentManagerProvider;
    }

    @Override
    public Object get() {
        return new FormManager((ConsentPreferences) this.preferencesProvider.get(), this.requestFactory, (ConsentManager) this.consentManagerProvider.get());
    }
}
