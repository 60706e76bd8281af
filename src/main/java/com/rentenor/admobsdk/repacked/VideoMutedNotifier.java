/*
 * Raises VideoMuted on the native component with the mute state captured when the event arrived.
 */
package com.rentenor.admobsdk.repacked;

final class VideoMutedNotifier implements Runnable {
    private VideoLifecycleForwarder owner;
    private boolean muted;

    VideoMutedNotifier(VideoLifecycleForwarder owner, boolean muted){
        this.owner = owner;
        this.muted = muted;
    }

    @Override
    public final void run(){
        this.owner.owner.component.VideoMuted(this.muted);
    }
}
