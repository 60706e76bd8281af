package com.rentenor.admobsdk.helpers;

/**
 * App volume for MobileAds.setAppVolume, from 0 (silent) to 1 (full).
 */
public enum AdmobVolume {
    Mute(0f),
    Low(0.25f),
    Medium(0.5f),
    High(0.75f),
    Full(1f);

    private final float value;

    AdmobVolume(float value) {
        this.value = value;
    }

    public float toUnderlyingValue() {
        return value;
    }
}
