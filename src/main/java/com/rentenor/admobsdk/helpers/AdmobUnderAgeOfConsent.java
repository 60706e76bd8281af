package com.rentenor.admobsdk.helpers;

import com.google.android.gms.ads.RequestConfiguration;

/**
 * Tag for users under the age of consent: 1 true, 0 false, -1 unspecified.
 */
public enum AdmobUnderAgeOfConsent {
    True(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE),
    False(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE),
    Unspecified(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED);

    private final int value;

    AdmobUnderAgeOfConsent(int value) {
        this.value = value;
    }

    public int toUnderlyingValue() {
        return value;
    }
}
