// Stands in for Google's mobile ads SDK: a native ad of plain text, solid-colour images and a short video, made from its ad unit.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.StandIn;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String advertiser;
    private final Double starRating;
    private final Image icon;
    private final List<Image> images;
    private final MediaContent mediaContent;

    /**
     * Unlike the SDK, whose NativeAd is abstract and filled by the ad server, this stub builds
     * every asset from the ad unit id; an id lacking '/' makes substring throw.
     */
    protected NativeAd(String adUnitId, NativeAdOptions options) {
        long slot = StandIn.slot(adUnitId);
        String publisher = adUnitId.substring("ca-app-pub-".length(), adUnitId.indexOf('/'));
        this.headline = "Native ad " + slot;
        this.body = "A stand-in native ad for the ad unit " + adUnitId + ".";
        this.advertiser = "Publisher " + publisher;
        this.starRating = 3.0 + (slot % 5) * 0.5;
        this.icon = new Image(Color.rgb(0xEF, 0x6C, 0x00), Uri.parse("standin-ads://" + slot + "/icon"));
        Image main = new Image(Color.rgb(0x02, 0x77, 0xBD), Uri.parse("standin-ads://" + slot + "/image"));
        this.images = Collections.singletonList(main);
        VideoOptions video = options.getVideoOptions();
        this.mediaContent = new MediaContent(main.getDrawable(), 5f + slot % 6,
                video == null || video.getStartMuted(), options.getMediaAspectRatio());
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    /**
     * Fixed here, like store and price; the SDK returns each ad's own value, possibly null.
     */
    public String getCallToAction() {
        return "Install";
    }

    public String getStore() {
        return "Google Play";
    }

    public String getPrice() {
        return "Free";
    }

    public Double getStarRating() {
        return starRating;
    }

    public Image getIcon() {
        return icon;
    }

    public List<Image> getImages() {
        return images;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /** Stops the video. */
    public void destroy() {
        mediaContent.stop();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Image {
        private final Drawable drawable;
        private final Uri uri;

        Image(int colour, Uri uri) {
            this.drawable = new ColorDrawable(colour);
            this.uri = uri;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
