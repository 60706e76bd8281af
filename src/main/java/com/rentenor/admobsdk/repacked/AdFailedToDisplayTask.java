package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdError;

final class AdFailedToDisplayTask implements Runnable {
    private AdError error;
    private InterstitialFullScreenCallback owner;

    AdFailedToDisplayTask(InterstitialFullScreenCallback fscc, AdError ae) {
        this.owner = fscc;
        this.error = ae;
    }

    @Override
    public final void run() {
        this.owner.interstitial.AdFailedToDisplay(this.error.getMessage());
    }
}
