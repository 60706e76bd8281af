package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.rentenor.admobsdk.AdmobRewardedInterstitial;

public final class InterstitialLoadCallback2 extends RewardedInterstitialAdLoadCallback {
    final AdmobRewardedInterstitial owner;

    public InterstitialLoadCallback2(AdmobRewardedInterstitial ari) {
        this.owner = ari;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError ade) {
        AdmobRewardedInterstitial.setRewardedInterstitialAd(this.owner, null);
        AdmobRewardedInterstitial.getActivity(this.owner).runOnUiThread(new AdFailedToLoadTask(this, ade));
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        AdmobRewardedInterstitial.setRewardedInterstitialAd(this.owner, ad);
        AdmobRewardedInterstitial.getActivity(this.owner).runOnUiThread(new AdLoadedTask(this));
    }
}
