package com.rentenor.admobsdk.repacked;

import com.rentenor.admobsdk.ConsentForm;

/**
 * Reports an updated consent information to ConsentForm as FormAvailable, on the UI thread.
 */
public final class ConsentFormLoadCallback implements ConsentInfoSuccessListener {
    final ConsentForm listener;

    public ConsentFormLoadCallback(ConsentForm listener) {
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentForm.getActivity(this.listener).runOnUiThread(new FormAvailableRunnable(this));
    }
}
