// Stands in for Google's mobile ads SDK: the settings that go with every request.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    public static final String MAX_AD_CONTENT_RATING_UNSPECIFIED = "";
    public static final String MAX_AD_CONTENT_RATING_G = "G";
    public static final String MAX_AD_CONTENT_RATING_PG = "PG";
    public static final String MAX_AD_CONTENT_RATING_T = "T";
    public static final String MAX_AD_CONTENT_RATING_MA = "MA";
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE = 0;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE = 1;

    public enum PublisherPrivacyPersonalizationState {
        DEFAULT, ENABLED, DISABLED
    }

    private final int tagForChildDirectedTreatment;
    private final int tagForUnderAgeOfConsent;
    private final String maxAdContentRating;
    private final List<String> testDeviceIds;
    private final PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState;

    private RequestConfiguration(Builder builder) {
        this.tagForChildDirectedTreatment = builder.tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
        this.maxAdContentRating = builder.maxAdContentRating;
        this.testDeviceIds = new ArrayList<>(builder.testDeviceIds);
        this.publisherPrivacyPersonalizationState = builder.publisherPrivacyPersonalizationState;
    }

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }

    public int getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public String getMaxAdContentRating() {
        return maxAdContentRating;
    }

    /** A copy: changing it changes no configuration. */
    public List<String> getTestDeviceIds() {
        return new ArrayList<>(testDeviceIds);
    }

    public PublisherPrivacyPersonalizationState getPublisherPrivacyPersonalizationState() {
        return publisherPrivacyPersonalizationState;
    }

    public Builder toBuilder() {
        return new Builder()
                .setTagForChildDirectedTreatment(tagForChildDirectedTreatment)
                .setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent)
                .setMaxAdContentRating(maxAdContentRating)
                .setTestDeviceIds(testDeviceIds)
                .setPublisherPrivacyPersonalizationState(publisherPrivacyPersonalizationState);
    }

    public static final class Builder {
        private int tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
        private int tagForUnderAgeOfConsent = TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED;
        private String maxAdContentRating = MAX_AD_CONTENT_RATING_UNSPECIFIED;
        private final List<String> testDeviceIds = new ArrayList<>();
        private PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState =
                PublisherPrivacyPersonalizationState.DEFAULT;

        /**
         * No check here; the real builder keeps only the UNSPECIFIED, FALSE and TRUE constants and
         * ignores any other value.
         */
        public Builder setTagForChildDirectedTreatment(int tag) {
            this.tagForChildDirectedTreatment = tag;
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(int tag) {
            this.tagForUnderAgeOfConsent = tag;
            return this;
        }

        public Builder setMaxAdContentRating(String rating) {
            this.maxAdContentRating = rating;
            return this;
        }

        /** Replaces the test device ids; null clears them. */
        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds.clear();
            if (ids != null) {
                testDeviceIds.addAll(ids);
            }
            return this;
        }

        public Builder setPublisherPrivacyPersonalizationState(PublisherPrivacyPersonalizationState state) {
            this.publisherPrivacyPersonalizationState = state;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(this);
        }
    }
}
