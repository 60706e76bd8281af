/*
 * Forwards five video lifecycle events of a native ad to the AdmobNative component reached through
 * the owning NativeAdLoadedListener. Each callback posts its notifier to the component's activity
 * for the UI thread before calling the superclass method.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.VideoController;
import com.rentenor.admobsdk.AdmobNative;

final class VideoLifecycleForwarder extends VideoController.VideoLifecycleCallbacks {
    final NativeAdLoadedListener owner;

    VideoLifecycleForwarder(NativeAdLoadedListener owner){
        this.owner = owner;
    }

    @Override
    public final void onVideoEnd(){
        AdmobNative.getActivity(this.owner.component).runOnUiThread(new VideoEndedNotifier(this));
        super.onVideoEnd();
    }

    @Override
    public final void onVideoMute(boolean muted){
        // The muted flag is captured in the notifier so the event's value is still known when the
        // runnable runs later.
        AdmobNative.getActivity(this.owner.component).runOnUiThread(new VideoMutedNotifier(this, muted));
        super.onVideoMute(muted);
    }

    @Override
    public final void onVideoPause(){
        AdmobNative.getActivity(this.owner.component).runOnUiThread(new VideoPausedNotifier(this));
        super.onVideoPause();
    }

    @Override
    public final void onVideoPlay(){
        AdmobNative.getActivity(this.owner.component).runOnUiThread(new VideoPlayedNotifier(this));
        super.onVideoPlay();
    }

    @Override
    public final void onVideoStart(){
        AdmobNative.getActivity(this.owner.component).runOnUiThread(new VideoStartedNotifier(this));
        super.onVideoStart();
    }
}
