/*
 * When run, tells the interstitial about the reward it earned, passing the item's type and amount.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.rewarded.RewardItem;

final class RewardedInterstitialEarnedTask implements Runnable {
    private RewardItem item;
    private RewardedInterstitialEarnedListener owner;

    RewardedInterstitialEarnedTask(RewardedInterstitialEarnedListener owner, RewardItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        // The RewardItem is unpacked here, so AdOnReward gets the type text and the integer amount
        // rather than the item.
        this.owner.interstitial.AdOnReward(this.item.getType(), this.item.getAmount());
    }
}
