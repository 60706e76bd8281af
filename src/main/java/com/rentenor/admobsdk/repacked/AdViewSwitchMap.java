package com.rentenor.admobsdk.repacked;

import com.rentenor.admobsdk.helpers.AdmobMediaViewScaleType;
import com.rentenor.admobsdk.helpers.AdmobNativeAdView;

/**
 * Maps enum ordinals to fixed case numbers starting at 1, so switches on these enums keep working
 * when constants are reordered or added. A constant not listed keeps 0, which matches no case.
 */
public final class AdViewSwitchMap {
    /**
     * The table length follows values() when the class loads, so every current ordinal has a slot.
     */
    public static final int[] $SwitchMap$com$jewel$admobsdk$helpers$AdmobNativeAdView = new int[AdmobNativeAdView.values().length];
    public static final int[] $SwitchMap$com$jewel$admobsdk$helpers$AdmobMediaViewScaleType;

    static{
        // NoSuchFieldError is caught per entry, so a constant that no longer exists only leaves
        // its slot at 0 instead of failing class initialisation. Example: if BodyView has ordinal
        // 0, index 0 holds 2.
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobNativeAdView[AdmobNativeAdView.AdvertiserView.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobNativeAdView[AdmobNativeAdView.BodyView.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobNativeAdView[AdmobNativeAdView.HeadlineView.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobNativeAdView[AdmobNativeAdView.IconView.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobNativeAdView[AdmobNativeAdView.ImageView.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobNativeAdView[AdmobNativeAdView.PriceView.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobNativeAdView[AdmobNativeAdView.StarRatingView.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobNativeAdView[AdmobNativeAdView.StoreView.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobNativeAdView[AdmobNativeAdView.MediaView.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobNativeAdView[AdmobNativeAdView.CallToActionView.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The scale-type table is built the same way, after the view table.
        $SwitchMap$com$jewel$admobsdk$helpers$AdmobMediaViewScaleType = new int[AdmobMediaViewScaleType.values().length];
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobMediaViewScaleType[AdmobMediaViewScaleType.Center.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobMediaViewScaleType[AdmobMediaViewScaleType.CenterCrop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobMediaViewScaleType[AdmobMediaViewScaleType.CenterInside.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobMediaViewScaleType[AdmobMediaViewScaleType.FitCenter.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobMediaViewScaleType[AdmobMediaViewScaleType.FitEnd.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobMediaViewScaleType[AdmobMediaViewScaleType.FitStart.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobMediaViewScaleType[AdmobMediaViewScaleType.FitXY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jewel$admobsdk$helpers$AdmobMediaViewScaleType[AdmobMediaViewScaleType.Matrix.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
