/*
 * Runnable that reports a click on the rewarded ad to its AdClicked handler.
 */
package com.rentenor.admobsdk.repacked;

final class RewardedClickedTask implements Runnable {
    private RewardedContentCallback owner;

    RewardedClickedTask(RewardedContentCallback cb) {
        this.owner = cb;
    }

    @Override
    public final void run() {
        this.owner.rewardedAd.AdClicked();
    }
}
