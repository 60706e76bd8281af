/*
 * Names the six ad formats. Each value's text equals the constant's name, so for example Native
 * gives "Native".
 */
package com.rentenor.admobsdk.helpers;

/**
 * Ad formats that AdmobSdk.QueryInfo asks query info for.
 */
public enum AdmobAdStyle {
    Banner("Banner"),
    AppOpen("AppOpen"),
    Interstitial("Interstitial"),
    Native("Native"),
    Rewarded("Rewarded"),
    RewardedInterstitial("RewardedInterstitial");

    private final String value;

    AdmobAdStyle(String value) {
        this.value = value;
    }

    public String toUnderlyingValue() {
        return value;
    }
}
