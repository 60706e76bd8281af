package com.rentenor.admobsdk.repacked;

/**
 * The consent form that the service offered: the address of its page.
 */
public final class FormModule {
    final String url;

    FormModule(String url) {
        this.url = url;
    }
}
