package com.rentenor.admobsdk.repacked;

/**
 * Told that the consent form was dismissed: with a null error, or the error that ended it.
 */
public interface ConsentFormResultListener {
    void onFormDismissed(ConsentFormStatus info);
}
