/*
 * Passes an ad click on the rewarded interstitial to that interstitial's AdClicked when run on the
 * UI thread.
 */
package com.rentenor.admobsdk.repacked;

final class RewardedInterstitialClickedTask implements Runnable {
    private RewardedInterstitialContentCallback owner;

    RewardedInterstitialClickedTask(RewardedInterstitialContentCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.interstitial.AdClicked();
    }
}
