package com.rentenor.admobsdk.repacked;

/**
 * Told on the main thread that the consent information was updated.
 */
public interface ConsentInfoSuccessListener {
    void onConsentInfoUpdateSuccess();
}
