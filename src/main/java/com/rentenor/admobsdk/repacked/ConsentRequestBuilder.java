package com.rentenor.admobsdk.repacked;

/**
 * The parts of a RequestConfig; unset, they ask for no tag, no debugging and the manifest's id.
 */
public final class ConsentRequestBuilder {
    public boolean underAgeOfConsent;
    public ConsentSettings debugSettings;
    public String appId;
}
