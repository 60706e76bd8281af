/*
 * Builds a form-level object graph for one FormModule. It reuses the owner's application, handler,
 * config, action handler and preferences providers, and adds its own memoized form view and form
 * loader providers. The loader is reached through a DelegateProvider that is bound at the end of
 * the constructor. Objects built earlier, such as the form factory, can therefore hold the
 * delegate before the loader exists.
 */
package com.rentenor.admobsdk.repacked;

public final class SubcomponentImpl implements Subcomponent{
    private ApplicationProvider moduleProvider;
    private DelegateProvider loaderDelegate;
    private final ConsentComponentImpl owner;
    private RequestProvider formViewProvider;
    private FormBuilderProvider formBuilder;
    private ConsentFormFactory consentFormFactory;

    SubcomponentImpl(ConsentComponentImpl owner, FormModule module) {
        this.owner = owner;
        this.formViewProvider = Memoizer.memoize(new FormViewProvider(this.owner.appModule));
        if (module == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            // The module is wrapped in an ApplicationProvider so it can be passed where a provider
            // is expected.
            this.moduleProvider = new ApplicationProvider(module);
            this.loaderDelegate = new DelegateProvider();
            this.consentFormFactory = new ConsentFormFactory(this.owner.appModule, this.formViewProvider, this.owner.configProvider, this.owner.actionHandlerProvider, this.loaderDelegate, this.owner.preferencesProvider);
            this.formBuilder = new FormBuilderProvider(this.formViewProvider, this.consentFormFactory);
            // Wrapped with Memoizer.memoize, and it depends on the form view provider and the form
            // builder created just above.
            RequestProvider loaderProvider = Memoizer.memoize(new ConsentFormLoaderProvider(this.owner.appModule, this.owner.handlerProvider, this.formViewProvider, this.owner.preferencesProvider, this.moduleProvider, this.formBuilder));
            // The delegate may only be bound once.
            if (this.loaderDelegate.delegate != null) {
                throw new IllegalStateException();
            }
            this.loaderDelegate.delegate = loaderProvider;
        }
    }

    @Override
    public final ConsentFormLoader getConsentForm() {
        // Resolves through the loader delegate, which the constructor always binds.
        return (ConsentFormLoader)this.loaderDelegate.get();
    }
}
