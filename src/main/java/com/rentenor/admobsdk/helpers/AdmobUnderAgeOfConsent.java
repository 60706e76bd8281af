package com.rentenor.admobsdk.helpers;

/**
 * Tag for users under the age of consent: 1 true, 0 false, -1 unspecified.
 */
public enum AdmobUnderAgeOfConsent {
    True(1),
    False(0),
    Unspecified(-1);

    private final int value;

    AdmobUnderAgeOfConsent(int value) {
        this.value = value;
    }

    public int toUnderlyingValue() {
        return value;
    }
}
