/*
 * Receives rewarded ad load results, updates the ad stored in AdmobRewarded, and posts the
 * matching notifier to the UI thread.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.rentenor.admobsdk.AdmobRewarded;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    final AdmobRewarded rewarded;

    public RewardedLoadCallback(AdmobRewarded rewarded){
        this.rewarded = rewarded;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError){
        // Clearing the stored ad on failure keeps an earlier ad from being treated as the current
        // one.
        AdmobRewarded.setRewardedAd(this.rewarded, null);
        AdmobRewarded.getActivity(this.rewarded).runOnUiThread(new RewardedFailedNotifier(this, loadAdError));
    }

    @Override
    public final void onAdLoaded(RewardedAd ad){
        // Stored before posting, so the component already holds the ad when AdLoaded fires.
        AdmobRewarded.setRewardedAd(this.rewarded, ad);
        AdmobRewarded.getActivity(this.rewarded).runOnUiThread(new RewardedLoadedNotifier(this));
    }
}
