/*
 * Runnable that raises AdOpened on the native component held by the given NativeAdListener.
 */
package com.rentenor.admobsdk.repacked;

final class NativeOpenedNotifier implements Runnable {
    private NativeAdListener owner;

    NativeOpenedNotifier(NativeAdListener owner){
        this.owner = owner;
    }

    @Override
    public final void run(){
        this.owner.component.AdOpened();
    }
}
