/*
 * Receives the reward callback and reposts it as a RewardedEarnedTask on the UI thread of the
 * AdmobRewarded activity, so AdOnReward runs there.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.rentenor.admobsdk.AdmobRewarded;

public final class RewardedEarnedListener implements OnUserEarnedRewardListener {
    final AdmobRewarded rewarded;

    public RewardedEarnedListener(AdmobRewarded rewarded) {
        this.rewarded = rewarded;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AdmobRewarded.getActivity(this.rewarded).runOnUiThread(new RewardedEarnedTask(this, rewardItem));
    }
}
