package com.rentenor.admobsdk.repacked;

/**
 * The device part of a consent request (os type 2 is Android).
 */
final class DeviceInfo {
    int apiLevel;
    String model;
    int osType;
}
