/*
 * Names the ten asset views of a native ad. Screen1 passes these values to GetAdContent and
 * PopulateView.
 */
package com.rentenor.admobsdk.helpers;

/**
 * The asset views of a native ad.
 */
public enum AdmobNativeAdView {
    AdvertiserView("AdvertiserView"),
    BodyView("BodyView"),
    HeadlineView("HeadlineView"),
    IconView("IconView"),
    ImageView("ImageView"),
    PriceView("PriceView"),
    StarRatingView("StarRatingView"),
    StoreView("StoreView"),
    MediaView("MediaView"),
    CallToActionView("CallToActionView");

    private final String value;

    AdmobNativeAdView(String value) {
        this.value = value;
    }

    public String toUnderlyingValue() {
        return value;
    }
}
