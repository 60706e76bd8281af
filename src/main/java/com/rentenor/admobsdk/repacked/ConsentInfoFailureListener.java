package com.rentenor.admobsdk.repacked;

/**
 * Told that the consent information could not be updated, and why.
 */
public interface ConsentInfoFailureListener {
    void onInfoUpdateFailed(ConsentFormStatus info);
}
