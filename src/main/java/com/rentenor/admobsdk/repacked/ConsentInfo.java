package com.rentenor.admobsdk.repacked;

import android.app.Activity;

/**
 * The app's consent information: updated from the consent service, kept on the device.
 */
public interface ConsentInfo {
    void requestConsentInfoUpdate(Activity activity, RequestConfig config, ConsentInfoSuccessListener onSuccess, ConsentInfoUpdateListener onFailure);

    boolean canRequestAds();

    void reset();
}
