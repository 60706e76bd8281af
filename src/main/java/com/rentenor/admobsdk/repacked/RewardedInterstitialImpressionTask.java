/*
 * A Runnable that, when run, calls AdImpression on the interstitial held by the content callback
 * it was built with.
 */
package com.rentenor.admobsdk.repacked;

final class RewardedInterstitialImpressionTask implements Runnable {
    private RewardedInterstitialContentCallback owner;

    RewardedInterstitialImpressionTask(RewardedInterstitialContentCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.interstitial.AdImpression();
    }
}
