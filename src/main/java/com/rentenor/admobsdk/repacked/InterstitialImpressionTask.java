package com.rentenor.admobsdk.repacked;

final class InterstitialImpressionTask implements Runnable {
    private InterstitialFullScreenCallback owner;

    InterstitialImpressionTask(InterstitialFullScreenCallback fscc) {
        this.owner = fscc;
    }

    @Override
    public final void run() {
        this.owner.interstitial.AdImpression();
    }
}
