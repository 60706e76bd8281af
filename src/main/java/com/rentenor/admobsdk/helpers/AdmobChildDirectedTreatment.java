/*
 * Maps each choice to the matching RequestConfiguration child-directed tag constant.
 * toUnderlyingValue returns that integer.
 */
package com.rentenor.admobsdk.helpers;

import com.google.android.gms.ads.RequestConfiguration;

/**
 * Tag for child-directed treatment: 1 true, 0 false, -1 unspecified.
 */
public enum AdmobChildDirectedTreatment {
    True(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE),
    False(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE),
    Unspecified(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED);

    private final int value;

    AdmobChildDirectedTreatment(int value) {
        this.value = value;
    }

    public int toUnderlyingValue() {
        return value;
    }
}
