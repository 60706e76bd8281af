package com.rentenor.admobsdk.helpers;

/**
 * Collapsible banner placement: the value of the request's "collapsible" extra; False gives "none",
 * which AdmobBanner reads as off.
 */
public enum AdmobBannerCollapsible {
    Top("top"),
    Bottom("bottom"),
    False("none");

    private final String value;

    AdmobBannerCollapsible(String value) {
        this.value = value;
    }

    public String toUnderlyingValue() {
        return value;
    }
}
