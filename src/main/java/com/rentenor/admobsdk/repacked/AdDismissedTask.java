/*
 * Runnable that forwards a dismissal from RewardedInterstitialContentCallback to its
 * interstitial's AdDismissed handler, on whichever thread runs it.
 */
package com.rentenor.admobsdk.repacked;

final class AdDismissedTask implements Runnable {
    private RewardedInterstitialContentCallback owner;

    AdDismissedTask(RewardedInterstitialContentCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.interstitial.AdDismissed();
    }
}
