/*
 * Runnable that reports to the interstitial that its ad is showing, through AdShowed.
 */
package com.rentenor.admobsdk.repacked;

final class AdShowedTask implements Runnable {
    private RewardedInterstitialContentCallback owner;

    AdShowedTask(RewardedInterstitialContentCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.interstitial.AdShowed();
    }
}
