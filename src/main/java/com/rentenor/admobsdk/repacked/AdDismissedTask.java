package com.rentenor.admobsdk.repacked;

final class AdDismissedTask implements Runnable {
    private InterstitialFullScreenCallback owner;

    AdDismissedTask(InterstitialFullScreenCallback fscc) {
        this.owner = fscc;
    }

    @Override
    public final void run() {
        this.owner.interstitial.AdDismissed();
    }
}
