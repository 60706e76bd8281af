/*
 * On destroy, releases the component's stored native ad and native ad view, checking each for null
 * on its own, so either may be absent, such as a view with no ad loaded.
 */
package com.rentenor.admobsdk.repacked;

import com.google.appinventor.components.runtime.OnDestroyListener;
import com.rentenor.admobsdk.AdmobNative;

public final class NativeDestroyListener implements OnDestroyListener {
    private AdmobNative owner;

    public NativeDestroyListener(AdmobNative owner){
        this.owner = owner;
    }

    @Override
    public final void onDestroy(){
        if (AdmobNative.getNativeAd(this.owner) != null) {
            AdmobNative.getNativeAd(this.owner).destroy();
        }

        if (AdmobNative.getNativeAdView(this.owner) != null){
            AdmobNative.getNativeAdView(this.owner).destroy();
        }
    }
}
