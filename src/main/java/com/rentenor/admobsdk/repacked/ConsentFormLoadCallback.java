package com.rentenor.admobsdk.repacked;

import com.rentenor.admobsdk.ConsentForm;

/**
 * Reports an updated consent information to ConsentForm as FormAvailable, on the UI thread.
 */
public final class ConsentFormLoadCallback implements ConsentInfoSuccessListener {
    final ConsentForm form;

    public ConsentFormLoadCallback(ConsentForm form) {
        this.form = form;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentForm.getActivity(this.form).runOnUiThread(new FormAvailableRunnable(this));
    }
}
