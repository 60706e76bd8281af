/*
 * Runnable that raises AdSwipeGestureClicked on the native component held by the given
 * NativeAdListener.
 */
package com.rentenor.admobsdk.repacked;

final class NativeSwipeNotifier implements Runnable {
    private NativeAdListener owner;

    NativeSwipeNotifier(NativeAdListener owner){
        this.owner = owner;
    }

    @Override
    public final void run(){
        this.owner.component.AdSwipeGestureClicked();
    }
}
