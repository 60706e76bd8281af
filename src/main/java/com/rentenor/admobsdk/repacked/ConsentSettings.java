package com.rentenor.admobsdk.repacked;

/**
 * Debug settings of a consent request: whether debugging applies on this device, and the
 * geography to pretend (0 disabled, 1 EEA, 2 not EEA, 3 regulated US state, 4 other).
 */
public final class ConsentSettings {
    final boolean debugEnabled;
    final int debugGeography;

    ConsentSettings() {
        this(false, 0);
    }

    ConsentSettings(boolean debugEnabled, int debugGeography) {
        this.debugEnabled = debugEnabled;
        this.debugGeography = debugGeography;
    }
}
