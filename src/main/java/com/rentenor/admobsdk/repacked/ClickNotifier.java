/*
 * Runnable that, when run, raises AdClicked on the interstitial ad held by the given
 * InterstitialContentCallback.
 */
package com.rentenor.admobsdk.repacked;

final class ClickNotifier implements Runnable {
    private InterstitialContentCallback owner;

    ClickNotifier(InterstitialContentCallback owner){
        this.owner = owner;
    }

    @Override
    public final void run(){
        this.owner.interstitialAd.AdClicked();
    }
}
