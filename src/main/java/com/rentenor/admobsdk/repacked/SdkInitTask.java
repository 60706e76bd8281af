/*
 * Runnable that starts Mobile Ads initialization with the AdmobSdk's activity; completion is
 * reported through SdkInitListener.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.MobileAds;
import com.rentenor.admobsdk.AdmobSdk;

/**
 * Keeps the AdmobSdk so the listener can reach its activity and events later.
 */
public final class SdkInitTask implements Runnable {
    final AdmobSdk sdk;

    public SdkInitTask(AdmobSdk sdkInstance) {
        this.sdk = sdkInstance;
    }

    @Override
    public final void run() {
        MobileAds.initialize(AdmobSdk.getActivity(this.sdk), new SdkInitListener(this));
    }
}
