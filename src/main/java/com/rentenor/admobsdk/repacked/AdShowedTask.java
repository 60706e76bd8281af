package com.rentenor.admobsdk.repacked;

final class AdShowedTask implements Runnable {
    private InterstitialFullScreenCallback owner;

    AdShowedTask(InterstitialFullScreenCallback fscc) {
        this.owner = fscc;
    }

    @Override
    public final void run() {
        this.owner.interstitial.AdShowed();
    }
}
