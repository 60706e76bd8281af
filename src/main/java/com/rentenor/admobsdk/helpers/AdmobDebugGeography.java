package com.rentenor.admobsdk.helpers;

/**
 * Consent debug geography: 0 disabled, 1 EEA, 3 US, 4 other.
 */
public enum AdmobDebugGeography {
    Disabled(0),
    EEA(1),
    US(3),
    Other(4);

    private final int value;

    AdmobDebugGeography(int value) {
        this.value = value;
    }

    public int toUnderlyingValue() {
        return value;
    }
}
