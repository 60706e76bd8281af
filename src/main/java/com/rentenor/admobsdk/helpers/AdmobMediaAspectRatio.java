package com.rentenor.admobsdk.helpers;

/**
 * Native media aspect ratio: 0 unknown, 1 any, 2 landscape, 3 portrait, 4 square.
 */
public enum AdmobMediaAspectRatio {
    Unknown(0),
    Any(1),
    Landscape(2),
    Portrait(3),
    Square(4);

    private final int value;

    AdmobMediaAspectRatio(int value) {
        this.value = value;
    }

    public int toUnderlyingValue() {
        return value;
    }
}
