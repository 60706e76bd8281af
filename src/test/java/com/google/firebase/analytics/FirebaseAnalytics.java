// Firebase Analytics as an app that holds it has it, for the consent tests: it records the consent it is given.
package com.google.firebase.analytics;

import android.content.Context;

import java.util.Map;

public final class FirebaseAnalytics {
    public static Map<ConsentType, ConsentStatus> consent;

    public enum ConsentType { AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION, ANALYTICS_STORAGE }

    public enum ConsentStatus { GRANTED, DENIED }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consent) {
        FirebaseAnalytics.consent = consent;
    }
}
