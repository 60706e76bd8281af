package com.rentenor.admobsdk.repacked;

final class InterstitialClickedTask implements Runnable {
    private InterstitialFullScreenCallback owner;

    InterstitialClickedTask(InterstitialFullScreenCallback fscc) {
        this.owner = fscc;
    }

    @Override
    public final void run() {
        this.owner.interstitial.AdClicked();
    }
}
