/*
 * Runnable that, when run, raises AdImpression on the interstitial ad held by the given
 * InterstitialContentCallback.
 */
package com.rentenor.admobsdk.repacked;

final class ImpressionNotifier implements Runnable {
    private InterstitialContentCallback owner;

    ImpressionNotifier(InterstitialContentCallback owner){
        this.owner = owner;
    }

    @Override
    public final void run(){
        this.owner.interstitialAd.AdImpression();
    }
}
