/*
 * Runnable that raises AdClosed on the native component held by the given NativeAdListener.
 */
package com.rentenor.admobsdk.repacked;

final class NativeClosedNotifier implements Runnable {
    private NativeAdListener owner;

    NativeClosedNotifier(NativeAdListener owner){
        this.owner = owner;
    }

    @Override
    public final void run(){
        this.owner.component.AdClosed();
    }
}
