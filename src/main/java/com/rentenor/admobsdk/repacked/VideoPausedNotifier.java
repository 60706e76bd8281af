/*
 * Raises VideoPaused with the duration of the stored native ad's media content, read when the
 * runnable runs on the UI thread.
 */
package com.rentenor.admobsdk.repacked;

import com.rentenor.admobsdk.AdmobNative;

final class VideoPausedNotifier implements Runnable {
    private VideoLifecycleForwarder owner;

    VideoPausedNotifier(VideoLifecycleForwarder owner){
        this.owner = owner;
    }

    @Override
    public final void run(){
        this.owner.owner.component.VideoPaused(AdmobNative.getNativeAd(this.owner.owner.component).getMediaContent().getDuration());
    }
}
