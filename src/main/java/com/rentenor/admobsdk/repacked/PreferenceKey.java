package com.rentenor.admobsdk.repacked;

/**
 * Where a key of the consent answers is stored: its preferences file and name there.
 */
final class PreferenceKey {
    final String fileName;
    final String name;

    PreferenceKey(String fileName, String name) {
        this.fileName = fileName;
        this.name = name;
    }
}
