/*
 * Holds two lookup tables that turn enum ordinals into fixed case numbers: one for the ten native
 * ad view kinds and one for the eight media view scale types. Each array is sized to its enum's
 * current value count, and the static block fills one slot per listed constant.
 */
package com.rentenor.admobsdk.repacked;

import com.rentenor.admobsdk.helpers.AdmobMediaViewScaleType;
import com.rentenor.admobsdk.helpers.AdmobNativeAdView;

public final class AdViewSwitchMap {
    /**
     * Indexed by AdmobNativeAdView ordinal; for example the slot at BodyView.ordinal() holds 2,
     * and the slot of any constant not listed below stays 0.
     */
    public static final int[] NATIVE_AD_VIEW_CASES = new int[AdmobNativeAdView.values().length];
    public static final int[] MEDIA_VIEW_SCALE_TYPE_CASES;

    static{
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // raises NoSuchFieldError only for that slot, which is skipped and left 0 instead of
        // failing class initialization.
        try {
            NATIVE_AD_VIEW_CASES[AdmobNativeAdView.AdvertiserView.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NATIVE_AD_VIEW_CASES[AdmobNativeAdView.BodyView.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NATIVE_AD_VIEW_CASES[AdmobNativeAdView.HeadlineView.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NATIVE_AD_VIEW_CASES[AdmobNativeAdView.IconView.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            NATIVE_AD_VIEW_CASES[AdmobNativeAdView.ImageView.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            NATIVE_AD_VIEW_CASES[AdmobNativeAdView.PriceView.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            NATIVE_AD_VIEW_CASES[AdmobNativeAdView.StarRatingView.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            NATIVE_AD_VIEW_CASES[AdmobNativeAdView.StoreView.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            NATIVE_AD_VIEW_CASES[AdmobNativeAdView.MediaView.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            NATIVE_AD_VIEW_CASES[AdmobNativeAdView.CallToActionView.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Sized from AdmobMediaViewScaleType inside the static block, after the native table; for
        // example FitXY maps to 7 and Matrix to 8.
        MEDIA_VIEW_SCALE_TYPE_CASES = new int[AdmobMediaViewScaleType.values().length];
        try {
            MEDIA_VIEW_SCALE_TYPE_CASES[AdmobMediaViewScaleType.Center.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MEDIA_VIEW_SCALE_TYPE_CASES[AdmobMediaViewScaleType.CenterCrop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MEDIA_VIEW_SCALE_TYPE_CASES[AdmobMediaViewScaleType.CenterInside.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MEDIA_VIEW_SCALE_TYPE_CASES[AdmobMediaViewScaleType.FitCenter.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MEDIA_VIEW_SCALE_TYPE_CASES[AdmobMediaViewScaleType.FitEnd.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MEDIA_VIEW_SCALE_TYPE_CASES[AdmobMediaViewScaleType.FitStart.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            MEDIA_VIEW_SCALE_TYPE_CASES[AdmobMediaViewScaleType.FitXY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            MEDIA_VIEW_SCALE_TYPE_CASES[AdmobMediaViewScaleType.Matrix.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
