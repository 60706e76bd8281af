package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.rewarded.RewardItem;

final class InterstitialEarnedTask implements Runnable {
    private RewardItem item;
    private InterstitialEarnedListener owner;

    InterstitialEarnedTask(InterstitialEarnedListener iel, RewardItem ri) {
        this.owner = iel;
        this.item = ri;
    }

    @Override
    public final void run() {
        this.owner.interstitial.AdOnReward(this.item.getType(), this.item.getAmount());
    }
}
