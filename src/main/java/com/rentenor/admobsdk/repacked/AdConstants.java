/*
 * The format strings that AdUnitResolver switches on. Its switch names four of them; APP_OPEN and
 * NATIVE both reach its default branch and get the same unit.
 */
package com.rentenor.admobsdk.repacked;

/**
 * The ad formats that the components pass to AdUnitResolver.
 */
public final class AdConstants {
    public static final String BANNER = "banner";
    public static final String APP_OPEN = "app_open";
    public static final String INTERSTITIAL = "interstitial";
    public static final String REWARDED = "rewarded";
    public static final String REWARDED_INTERSTITIAL = "rewarded_interstitial";
    public static final String NATIVE = "native";

    private AdConstants() {
    }
}
