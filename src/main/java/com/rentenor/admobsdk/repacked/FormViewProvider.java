package com.rentenor.admobsdk.repacked;

import android.app.Application;
import android.webkit.WebView;

/**
 * The web view a consent form's page is shown in.
 */
final class FormViewProvider implements Provider {
    private final ApplicationProvider appModule;

    FormViewProvider(ApplicationProvider appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        return new WebView((Application) this.appModule.get());
    }
}
