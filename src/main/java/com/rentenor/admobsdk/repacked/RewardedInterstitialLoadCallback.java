/*
 * Receives the load result of a rewarded interstitial for the owning AdmobRewardedInterstitial. On
 * success it stores the loaded ad in the owner, and on failure it stores null. In both cases it
 * then posts a task to the owner's activity UI thread, which reports the outcome.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.rentenor.admobsdk.AdmobRewardedInterstitial;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    final AdmobRewardedInterstitial owner;

    public RewardedInterstitialLoadCallback(AdmobRewardedInterstitial rewardedInterstitial) {
        this.owner = rewardedInterstitial;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdmobRewardedInterstitial.setRewardedInterstitialAd(this.owner, null);
        AdmobRewardedInterstitial.getActivity(this.owner).runOnUiThread(new AdFailedToLoadTask(this, error));
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        AdmobRewardedInterstitial.setRewardedInterstitialAd(this.owner, ad);
        AdmobRewardedInterstitial.getActivity(this.owner).runOnUiThread(new AdLoadedTask(this));
    }
}
