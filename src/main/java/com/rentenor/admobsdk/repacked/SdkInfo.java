package com.rentenor.admobsdk.repacked;

/**
 * The consent SDK part of a consent request.
 */
final class SdkInfo {
    String version;
}
