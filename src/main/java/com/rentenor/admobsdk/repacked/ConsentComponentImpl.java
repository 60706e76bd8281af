/*
 * Wires the consent object graph for one Application by building every provider in the
 * constructor. Later providers take earlier ones as arguments, so the order of construction
 * follows their dependencies. Some providers are wrapped with Memoizer.memoize; others, such as
 * the action handler and result providers, create a new object on each call. getConsentManager and
 * getFormManager read from their memoized providers. SubcomponentImpl reads the package-visible
 * fields to build form-level objects.
 */
package com.rentenor.admobsdk.repacked;

import android.app.Application;

public final class ConsentComponentImpl extends ConsentComponentHolder {
    final RequestProvider preferencesProvider;
    final RequestProvider handlerProvider;
    final RequestProvider configProvider;
    final ConsentActionHandlerProvider actionHandlerProvider;
    final ApplicationProvider appModule;
    private RequestProvider consentSyncProvider;
    private ResultProvider resultProvider;
    private RequestFactory requestFactory;
    private AppRequestContextProvider requestContextProvider;
    private BuilderProvider builderProvider;
    private RequestProvider firebaseBridgeProvider;
    private RequestProvider consentManagerProvider;
    private RequestProvider formManagerProvider;
    private final ConsentComponentImpl self;

    ConsentComponentImpl(Application application) {
        // self is assigned first so that BuilderProvider, created below with this, can reach the
        // component through getSelf.
        this.self = this;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            this.appModule = new ApplicationProvider(application);
            // Preferences are set up before every provider that takes preferencesProvider.
            this.preferencesProvider = Memoizer.memoize(new PreferencesProvider(this.appModule));
            this.handlerProvider = Memoizer.memoize(HandlerProviderHolder.instance);
            // The builder provider must exist before the consent manager provider that depends on
            // it.
            this.builderProvider = new BuilderProvider(this);
            this.consentManagerProvider = Memoizer.memoize(new ConsentManagerProvider(this.builderProvider));
            this.requestContextProvider = new AppRequestContextProvider(this.appModule, this.preferencesProvider);
            this.configProvider = Memoizer.memoize(new ConfigStoreProvider());
            this.firebaseBridgeProvider = Memoizer.memoize(new FirebaseBridgeProvider(this.appModule));
            this.consentSyncProvider = Memoizer.memoize(new AnalyticsConsentSyncProvider(this.appModule, this.firebaseBridgeProvider));
            // Not memoized, so each handler request builds a new ConsentActionHandler.
            // ResultProvider and SubcomponentImpl share this provider.
            this.actionHandlerProvider = new ConsentActionHandlerProvider(this.appModule, this.preferencesProvider, this.consentSyncProvider);
            this.resultProvider = new ResultProvider(this.configProvider, this.actionHandlerProvider, this.preferencesProvider);
            this.requestFactory = new RequestFactory(this.appModule, this.handlerProvider, this.preferencesProvider, this.consentManagerProvider, this.requestContextProvider, this.resultProvider, this.configProvider);
            this.formManagerProvider = Memoizer.memoize(new FormManagerProvider(this.preferencesProvider, this.requestFactory, this.consentManagerProvider));
        }
    }

    /**
     * Returns the component itself; BuilderProvider uses it to reach the component.
     */
    static ConsentComponentImpl getSelf(ConsentComponentImpl component) {
        return component.self;
    }

    @Override
    public final ConsentManager getConsentManager() {
        return (ConsentManager)this.consentManagerProvider.get();
    }

    @Override
    public final FormManager getFormManager() {
        return (FormManager)this.formManagerProvider.get();
    }
}
