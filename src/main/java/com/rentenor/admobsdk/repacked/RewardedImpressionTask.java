/*
 * Runnable that reports an impression of the rewarded ad to its AdImpression handler.
 */
package com.rentenor.admobsdk.repacked;

final class RewardedImpressionTask implements Runnable {
    private RewardedContentCallback owner;

    RewardedImpressionTask(RewardedContentCallback cb) {
        this.owner = cb;
    }

    @Override
    public final void run() {
        this.owner.rewardedAd.AdImpression();
    }
}
