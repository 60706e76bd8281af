/*
 * Maps each aspect ratio to its NativeAdOptions integer constant. toUnderlyingValue gives that
 * integer.
 */
package com.rentenor.admobsdk.helpers;

import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Native media aspect ratio: 0 unknown, 1 any, 2 landscape, 3 portrait, 4 square.
 */
public enum AdmobMediaAspectRatio {
    Unknown(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN),
    Any(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY),
    Landscape(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE),
    Portrait(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT),
    Square(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE);

    private final int value;

    AdmobMediaAspectRatio(int value) {
        this.value = value;
    }

    public int toUnderlyingValue() {
        return value;
    }
}
