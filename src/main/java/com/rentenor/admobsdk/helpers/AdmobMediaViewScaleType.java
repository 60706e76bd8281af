/*
 * Names eight scale types for the native media view. Each value's text is the same as the
 * constant's name.
 */
package com.rentenor.admobsdk.helpers;

/**
 * Scale types for the native ad's media view.
 */
public enum AdmobMediaViewScaleType {
    Center("Center"),
    CenterCrop("CenterCrop"),
    CenterInside("CenterInside"),
    FitCenter("FitCenter"),
    FitEnd("FitEnd"),
    FitStart("FitStart"),
    FitXY("FitXY"),
    Matrix("Matrix");

    private final String value;

    AdmobMediaViewScaleType(String value) {
        this.value = value;
    }

    public String toUnderlyingValue() {
        return value;
    }
}
