/*
 * Runnable that holds a display error from RewardedInterstitialContentCallback and passes it to
 * the interstitial's AdFailedToDisplay handler when run.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdError;

final class AdFailedToDisplayTask implements Runnable {
    private AdError error;
    private RewardedInterstitialContentCallback owner;

    AdFailedToDisplayTask(RewardedInterstitialContentCallback owner, AdError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        // Only the message text goes on; the error's code and domain are not passed.
        this.owner.interstitial.AdFailedToDisplay(this.error.getMessage());
    }
}
