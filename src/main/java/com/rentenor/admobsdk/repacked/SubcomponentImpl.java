package com.rentenor.admobsdk.repacked;

/**
 * Per-form graph built from one FormModule, reusing the owner's application, config, action
 * handler and preferences providers.
 */
public final class SubcomponentImpl implements Subcomponent{
    private ApplicationProvider moduleProvider;
    private DelegateProvider holder;
    private final ConsentComponentImpl owner;
    private RequestProvider formProvider;
    private FormBuilderProvider formBuilder;
    private ConsentFormFactory consentFormFactory;

    SubcomponentImpl(ConsentComponentImpl owner, FormModule module) {
        this.owner = owner;
        this.formProvider = Memoizer.memoize(new FormViewProvider(this.owner.appModule));
        if (module == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            this.moduleProvider = new ApplicationProvider(module);
            // Created empty because the form factory needs it before the loader exists; the
            // loader, built from that factory, is bound into it below.
            this.holder = new DelegateProvider();
            this.consentFormFactory = new ConsentFormFactory(this.owner.appModule, this.formProvider, this.owner.configProvider, this.owner.actionHandlerProvider, this.holder, this.owner.clientProvider);
            this.formBuilder = new FormBuilderProvider(this.formProvider, this.consentFormFactory);
            RequestProvider loaderProvider = Memoizer.memoize(new ConsentFormLoaderProvider(this.owner.appModule, this.owner.handlerProvider, this.formProvider, this.owner.clientProvider, this.moduleProvider, this.formBuilder));
            // The delegate may only be bound once.
            if (this.holder.delegate != null) {
                throw new IllegalStateException();
            }
            this.holder.delegate = loaderProvider;
        }
    }

    @Override
    public final ConsentFormLoader getConsentForm() {
        // Resolves through the holder, which the constructor always binds.
        return (ConsentFormLoader)this.holder.get();
    }
}
