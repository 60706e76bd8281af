/*
 * Receives a loaded native ad, stores it in the component, attaches video lifecycle forwarding
 * when the ad carries video, and then posts the loaded notification to the UI thread.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.nativead.NativeAd;
import com.rentenor.admobsdk.AdmobNative;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    final AdmobNative component;

    public NativeAdLoadedListener(AdmobNative component){
        this.component = component;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad){
        // Stored first because the video forwarder and the posted runnable read the ad back
        // through getNativeAd.
        AdmobNative.setNativeAd(this.component, ad);
        if (AdmobNative.getNativeAd(this.component).getMediaContent() != null && AdmobNative.getNativeAd(this.component).getMediaContent().hasVideoContent()) {
            AdmobNative.getNativeAd(this.component).getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoLifecycleForwarder(this));
        }

        AdmobNative.getActivity(this.component).runOnUiThread(new NativeAdLoadedRunnable(this));
    }
}
