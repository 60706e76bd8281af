package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.rentenor.admobsdk.AdmobAppOpen;

/**
 * Receives app open load results: a loaded ad is stored before AdLoaded is posted to the UI thread;
 * a failure is posted through AdLoadFailedRunnable.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    final AdmobAppOpen appOpen;

    public AppOpenLoadCallback(AdmobAppOpen appOpen) {
        this.appOpen = appOpen;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AdmobAppOpen.setAppOpenAd(this.appOpen, ad);
        AdmobAppOpen.getActivity(this.appOpen).runOnUiThread(this.appOpen::AdLoaded);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdmobAppOpen.getActivity(this.appOpen).runOnUiThread(new AdLoadFailedRunnable(this, error));
    }
}
