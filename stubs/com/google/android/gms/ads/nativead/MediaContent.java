// Stands in for Google's mobile ads SDK: a native ad's media, a main image with a short video that plays once shown.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.VideoController;

public final class MediaContent {
    private final Drawable mainImage;
    private final float duration;
    private final boolean startMuted;
    private final int aspectRatio;
    private final VideoController videoController = new VideoController();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = () -> {
        VideoController.VideoLifecycleCallbacks callbacks = videoController.getVideoLifecycleCallbacks();
        if (callbacks != null) {
            callbacks.onVideoEnd();
        }
    };
    private boolean started;

    MediaContent(Drawable mainImage, float duration, boolean startMuted, int aspectRatio) {
        this.mainImage = mainImage;
        this.duration = duration;
        this.startMuted = startMuted;
        this.aspectRatio = aspectRatio;
    }

    public Drawable getMainImage() {
        return mainImage;
    }

    public boolean hasVideoContent() {
        return true;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    /** The video's length in seconds. */
    public float getDuration() {
        return duration;
    }

    /** Width over height, by the requested media aspect ratio (landscape when any). */
    float getAspectRatio() {
        switch (aspectRatio) {
            case NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT:
                return 9f / 16f;
            case NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE:
                return 1f;
            default:
                return 16f / 9f;
        }
    }

    /** Plays the video once: start, play and mute state now, its end after the duration. */
    void start() {
        if (started) {
            return;
        }
        started = true;
        VideoController.VideoLifecycleCallbacks callbacks = videoController.getVideoLifecycleCallbacks();
        if (callbacks != null) {
            callbacks.onVideoStart();
            callbacks.onVideoPlay();
            callbacks.onVideoMute(startMuted);
        }
        handler.postDelayed(end, Math.round(duration * 1000));
    }

    void stop() {
        started = true;
        handler.removeCallbacks(end);
    }
}
