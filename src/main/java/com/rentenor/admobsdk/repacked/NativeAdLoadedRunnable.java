/*
 * On the UI thread, builds a detached VerticalArrangement and raises AdLoaded with a has-video
 * flag, that arrangement and the stored native ad.
 */
package com.rentenor.admobsdk.repacked;

import android.view.ViewGroup;

import com.google.appinventor.components.runtime.VerticalArrangement;
import com.rentenor.admobsdk.AdmobNative;

final class NativeAdLoadedRunnable implements Runnable {
    private NativeAdLoadedListener owner;

    NativeAdLoadedRunnable(NativeAdLoadedListener owner){
        this.owner = owner;
    }

    @Override
    public final void run(){
        VerticalArrangement arrangement = new VerticalArrangement(AdmobNative.getComponentContainer(this.owner.component));
        arrangement.Width(-2);
        // Detach the new arrangement from the container it was added to.
        ((ViewGroup)arrangement.getView().getParent()).removeView(arrangement.getView());
        // The flag is true only when media content exists and has video; the ad is read back from
        // the component when this runs.
        this.owner.component.AdLoaded(AdmobNative.getNativeAd(this.owner.component).getMediaContent() != null && AdmobNative.getNativeAd(this.owner.component).getMediaContent().hasVideoContent(), arrangement, AdmobNative.getNativeAd(this.owner.component));
    }
}
