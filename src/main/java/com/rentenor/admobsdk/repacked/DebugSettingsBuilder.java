package com.rentenor.admobsdk.repacked;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the debug settings: they apply when testing is forced or this device's hashed id (the
 * Android id's MD5, upper case) is among the test device ids.
 */
public final class DebugSettingsBuilder {
    private final Context context;
    public int debugGeography;
    public final List<String> testDeviceIds = new ArrayList<>();
    public boolean forceTesting;

    public DebugSettingsBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public ConsentSettings build() {
        String deviceId = HashUtil.md5Hex(Settings.Secure.getString(this.context.getContentResolver(), "android_id")).toUpperCase();
        return new ConsentSettings(this.forceTesting || this.testDeviceIds.contains(deviceId), this.debugGeography);
    }
}
