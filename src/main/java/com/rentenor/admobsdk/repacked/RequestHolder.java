/*
 * Immutable grouping of a request code with its config and form module.
 */
package com.rentenor.admobsdk.repacked;

final class RequestHolder {
    final int requestCode;
    final RequestConfig config;
    final FormModule formModule;

    RequestHolder(int requestCode, RequestConfig config, FormModule formModule) {
        this.requestCode = requestCode;
        this.config = config;
        this.formModule = formModule;
    }
}
