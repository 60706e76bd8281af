package com.rentenor.admobsdk.repacked;

/**
 * A provider that other providers of the consent graph are given.
 */
public interface RequestProvider extends Provider {
}
