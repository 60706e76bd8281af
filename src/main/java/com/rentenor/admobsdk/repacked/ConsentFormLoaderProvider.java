/*
 * Builds a new ConsentFormLoader on each get(), with the Handler and the FormModule taken from its
 * providers.
 */
package com.rentenor.admobsdk.repacked;

import android.os.Handler;

final class ConsentFormLoaderProvider implements Provider {
    private final RequestProvider handlerProvider;
    private final ApplicationProvider moduleProvider;
    private final FormBuilderProvider formBuilder;

    ConsentFormLoaderProvider(ApplicationProvider appModule, RequestProvider handlerProvider, RequestProvider formProvider,
                              RequestProvider preferencesProvider, ApplicationProvider moduleProvider, FormBuilderProvider formBuilder) {
        this.handlerProvider = handlerProvider;
        this.moduleProvider = moduleProvider;
        // The form builder provider itself is passed to the loader, which asks it for a web view
        // on each loadAndShow.
        this.formBuilder = formBuilder;
    }

    @Override
    public Object get() {
        // The casts throw ClassCastException if the providers give something other than a Handler
        // and a FormModule.
        return new ConsentFormLoader((Handler) this.handlerProvider.get(), (FormModule) this.moduleProvider.get(), this.formBuilder);
    }
}
