/*
 * Runnable that raises AdClicked on the native component held by the given NativeAdListener.
 */
package com.rentenor.admobsdk.repacked;

final class NativeClickNotifier implements Runnable {
    private NativeAdListener owner;

    NativeClickNotifier(NativeAdListener owner){
        this.owner = owner;
    }

    @Override
    public final void run(){
        this.owner.component.AdClicked();
    }
}
