package com.rentenor.admobsdk.repacked;

import com.rentenor.admobsdk.AdmobSdk;

/**
 * Turns load results into tasks posted on the UI thread of AdmobSdk's activity: success carries
 * the AdResult to RequestSuccessTask, and failure carries the message to RequestFailureTask.
 */
public final class RequestCallback extends LoadCallback {
    final AdmobSdk sdk;

    public RequestCallback(AdmobSdk sdkInstance) {
        this.sdk = sdkInstance;
    }

    @Override
    public final void onSuccess(AdResult adResult) {
        AdmobSdk.getActivity(this.sdk).runOnUiThread(new RequestSuccessTask(this, adResult));
    }

    @Override
    public final void onFailure(String errorMessage) {
        AdmobSdk.getActivity(this.sdk).runOnUiThread(new RequestFailureTask(this, errorMessage));
    }
}
