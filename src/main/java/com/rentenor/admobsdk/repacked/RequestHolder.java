package com.rentenor.admobsdk.repacked;

/**
 * Immutable bundle of a request code, its config and its form module.
 */
final class RequestHolder {
    final int requestCode;
    final RequestConfig config;
    final FormModule dataStore;

    RequestHolder(int requestCode, RequestConfig config, FormModule dataStore) {
        this.requestCode = requestCode;
        this.config = config;
        this.dataStore = dataStore;
    }
}
