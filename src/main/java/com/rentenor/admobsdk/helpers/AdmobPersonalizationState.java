/*
 * Three personalization states, each carried as text equal to its name.
 */
package com.rentenor.admobsdk.helpers;

/**
 * Publisher privacy personalization state.
 */
public enum AdmobPersonalizationState {
    Default("Default"),
    Enabled("Enabled"),
    Disabled("Disabled");

    private final String value;

    AdmobPersonalizationState(String value) {
        this.value = value;
    }

    public String toUnderlyingValue() {
        return value;
    }
}
