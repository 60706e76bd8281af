package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rentenor.admobsdk.AdmobRewardedInterstitial;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    final AdmobRewardedInterstitial interstitial;

    public InterstitialFullScreenCallback(AdmobRewardedInterstitial ari) {
        this.interstitial = ari;
    }

    @Override
    public final void onAdClicked() {
        AdmobRewardedInterstitial.getActivity(this.interstitial).runOnUiThread(new InterstitialClickedTask(this));
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdmobRewardedInterstitial.getActivity(this.interstitial).runOnUiThread(new AdDismissedTask(this));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdmobRewardedInterstitial.getActivity(this.interstitial).runOnUiThread(new AdFailedToDisplayTask(this, adError));
    }

    @Override
    public final void onAdImpression() {
        AdmobRewardedInterstitial.getActivity(this.interstitial).runOnUiThread(new InterstitialImpressionTask(this));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdmobRewardedInterstitial.getActivity(this.interstitial).runOnUiThread(new AdShowedTask(this));
    }
}
