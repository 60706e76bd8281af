package com.rentenor.admobsdk.repacked;

/**
 * What one consent information request asks with: the application id (null: the manifest's),
 * the under-age-of-consent tag and the debug settings (null: none).
 */
public final class RequestConfig {
    final String applicationId;
    final boolean consentFlag;
    final ConsentSettings debugSettings;

    public RequestConfig(ConsentRequestBuilder builder) {
        this.applicationId = builder.appId;
        this.consentFlag = builder.underAgeOfConsent;
        this.debugSettings = builder.debugSettings;
    }
}
