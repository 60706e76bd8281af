/*
 * Relays native ad lifecycle callbacks to the AdmobNative component by wrapping each one in a
 * small Runnable and handing it to the component's activity, so component events are raised on the
 * UI thread.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.rentenor.admobsdk.AdmobNative;

public final class NativeAdListener extends AdListener {
    final AdmobNative component;

    public NativeAdListener(AdmobNative component){
        this.component = component;
    }

    @Override
    public final void onAdClicked(){
        // runOnUiThread runs the notifier at once when already on the UI thread and otherwise
        // queues it, so the component event may fire after super returns.
        AdmobNative.getActivity(this.component).runOnUiThread(new NativeClickNotifier(this));
        super.onAdClicked();
    }

    @Override
    public final void onAdClosed(){
        AdmobNative.getActivity(this.component).runOnUiThread(new NativeClosedNotifier(this));
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError){
        AdmobNative.getActivity(this.component).runOnUiThread(new NativeFailedNotifier(this, adError));
    }

    @Override
    public final void onAdImpression(){
        AdmobNative.getActivity(this.component).runOnUiThread(new NativeImpressionNotifier(this));
        super.onAdImpression();
    }

    @Override
    public final void onAdOpened(){
        AdmobNative.getActivity(this.component).runOnUiThread(new NativeOpenedNotifier(this));
        super.onAdOpened();
    }

    @Override
    public final void onAdSwipeGestureClicked(){
        AdmobNative.getActivity(this.component).runOnUiThread(new NativeSwipeNotifier(this));
        super.onAdSwipeGestureClicked();
    }
}
