/*
 * Maps each rating to its RequestConfiguration string constant.
 */
package com.rentenor.admobsdk.helpers;

import com.google.android.gms.ads.RequestConfiguration;

/**
 * Maximum ad content rating, as the RequestConfiguration ratings.
 */
public enum AdmobMaxAdContentRating {
    GeneralAudiences(RequestConfiguration.MAX_AD_CONTENT_RATING_G),
    /**
     * Unspecified is declared between General and Parental Guidance. ordinal() therefore does not
     * rank the ratings by strictness; only the string value identifies a rating.
     */
    UnspecifiedAudiences(RequestConfiguration.MAX_AD_CONTENT_RATING_UNSPECIFIED),
    AudiencesWithParentalGuidance(RequestConfiguration.MAX_AD_CONTENT_RATING_PG),
    TeenAndOlderAudiences(RequestConfiguration.MAX_AD_CONTENT_RATING_T),
    MatureAudiences(RequestConfiguration.MAX_AD_CONTENT_RATING_MA);

    private final String value;

    AdmobMaxAdContentRating(String value) {
        this.value = value;
    }

    public String toUnderlyingValue() {
        return value;
    }
}
