/*
 * Lists the banner sizes by name. Each constant's text equals its name.
 */
package com.rentenor.admobsdk.helpers;

/**
 * Banner sizes for AdmobBanner.LoadAd; Custom and MaxHeight take the size set by CustomBanner or
 * InlineAdaptiveBannerAdSize.
 */
public enum AdmobBannerAdSize {
    Standard("Standard"),
    Large("Large"),
    MediumRectangle("MediumRectangle"),
    Full("Full"),
    Leaderboard("Leaderboard"),
    /**
     * AdUnitResolver chooses the banner unit by name(). The six constants whose names contain
     * "Adaptive", together with MaxHeight, get a different unit from the other six sizes.
     */
    PortraitAnchoredAdaptive("PortraitAnchoredAdaptive"),
    LandscapeAnchoredAdaptive("LandscapeAnchoredAdaptive"),
    CurrentOrientationAnchoredAdaptive("CurrentOrientationAnchoredAdaptive"),
    PortraitInlineAdaptive("PortraitInlineAdaptive"),
    LandscapeInlineAdaptive("LandscapeInlineAdaptive"),
    CurrentOrientationInlineAdaptive("CurrentOrientationInlineAdaptive"),
    MaxHeight("MaxHeight"),
    Custom("Custom");

    private final String value;

    AdmobBannerAdSize(String value) {
        this.value = value;
    }

    public String toUnderlyingValue() {
        return value;
    }
}
