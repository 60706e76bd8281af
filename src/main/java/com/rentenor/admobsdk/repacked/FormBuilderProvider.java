package com.rentenor.admobsdk.repacked;

import android.webkit.WebView;

/**
 * Readies the form's web view: scripts on, and the page's messages going to the form factory
 * (the page calls consent.postMessage(text)).
 */
final class FormBuilderProvider implements Provider {
    private final RequestProvider formViewProvider;
    private final ConsentFormFactory factory;

    FormBuilderProvider(RequestProvider formViewProvider, ConsentFormFactory factory) {
        this.formViewProvider = formViewProvider;
        this.factory = factory;
    }

    @Override
    public Object get() {
        WebView view = (WebView) this.formViewProvider.get();
        view.getSettings().setJavaScriptEnabled(true);
        view.addJavascriptInterface(this.factory, "consent");
        return view;
    }
}
