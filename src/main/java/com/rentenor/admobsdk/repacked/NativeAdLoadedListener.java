package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.nativead.NativeAd;
import com.rentenor.admobsdk.AdmobNative;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    final AdmobNative nativeAd;

    public NativeAdLoadedListener(AdmobNative nativeAd){
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad){
        // The ad is stored first, because the UI runnable and the video callbacks read it back
        // through getNativeAd.
        AdmobNative.setNativeAd(this.nativeAd, ad);
        // Video callbacks are attached only when media content exists and has video.
        if (AdmobNative.getNativeAd(this.nativeAd).getMediaContent() != null && AdmobNative.getNativeAd(this.nativeAd).getMediaContent().hasVideoContent()) {
            AdmobNative.getNativeAd(this.nativeAd).getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoLifecycleForwarder(this));
        }

        AdmobNative.getActivity(this.nativeAd).runOnUiThread(new NativeAdLoadedRunnable(this));
    }
}
