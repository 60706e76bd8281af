package com.rentenor.admobsdk.repacked;

/**
 * Called once when a shown consent form is dismissed: with a null error, or the error that ended it.
 */
public interface ConsentFormCallback {
    void onConsentFormDismissed(ConsentFormStatus error);
}
