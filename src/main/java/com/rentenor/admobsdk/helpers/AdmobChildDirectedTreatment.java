package com.rentenor.admobsdk.helpers;

/**
 * Tag for child-directed treatment: 1 true, 0 false, -1 unspecified.
 */
public enum AdmobChildDirectedTreatment {
    True(1),
    False(0),
    Unspecified(-1);

    private final int value;

    AdmobChildDirectedTreatment(int value) {
        this.value = value;
    }

    public int toUnderlyingValue() {
        return value;
    }
}
