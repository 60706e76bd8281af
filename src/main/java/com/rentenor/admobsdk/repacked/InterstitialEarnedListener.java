package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.rentenor.admobsdk.AdmobRewardedInterstitial;

public final class InterstitialEarnedListener implements OnUserEarnedRewardListener {
    final AdmobRewardedInterstitial interstitial;

    public InterstitialEarnedListener(AdmobRewardedInterstitial ari) {
        this.interstitial = ari;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AdmobRewardedInterstitial.getActivity(this.interstitial).runOnUiThread(new InterstitialEarnedTask(this, rewardItem));
    }
}
