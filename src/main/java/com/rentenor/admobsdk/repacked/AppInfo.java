package com.rentenor.admobsdk.repacked;

/**
 * The app part of a consent request.
 */
final class AppInfo {
    String packageName;
    String label;
    String version;
}
