/*
 * Maps each AdChoices corner to its NativeAdOptions integer constant. toUnderlyingValue returns
 * that constant.
 */
package com.rentenor.admobsdk.helpers;

import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * AdChoices overlay corner, as the NativeAdOptions values.
 */
public enum AdmobAdChoicesPosition {
    TopLeft(NativeAdOptions.ADCHOICES_TOP_LEFT),
    TopRight(NativeAdOptions.ADCHOICES_TOP_RIGHT),
    BottomRight(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT),
    BottomLeft(NativeAdOptions.ADCHOICES_BOTTOM_LEFT);

    private final int value;

    AdmobAdChoicesPosition(int value) {
        this.value = value;
    }

    public int toUnderlyingValue() {
        return value;
    }
}
