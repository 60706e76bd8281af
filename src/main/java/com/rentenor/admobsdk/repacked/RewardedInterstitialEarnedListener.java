/*
 * Receives the reward the user earned from a rewarded interstitial and hands the RewardItem to the
 * interstitial's activity UI thread, wrapped in a task that reports it.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.rentenor.admobsdk.AdmobRewardedInterstitial;

public final class RewardedInterstitialEarnedListener implements OnUserEarnedRewardListener {
    final AdmobRewardedInterstitial interstitial;

    public RewardedInterstitialEarnedListener(AdmobRewardedInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Ran on the UI thread like the other interstitial events, so the reward is reported on
        // the same thread as the other events.
        AdmobRewardedInterstitial.getActivity(this.interstitial).runOnUiThread(new RewardedInterstitialEarnedTask(this, rewardItem));
    }
}
