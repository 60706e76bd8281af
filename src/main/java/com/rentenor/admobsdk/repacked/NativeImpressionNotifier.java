/*
 * Runnable that raises AdImpression on the native component held by the given NativeAdListener.
 */
package com.rentenor.admobsdk.repacked;

final class NativeImpressionNotifier implements Runnable {
    private NativeAdListener owner;

    NativeImpressionNotifier(NativeAdListener owner){
        this.owner = owner;
    }

    @Override
    public final void run(){
        this.owner.component.AdImpression();
    }
}
