package com.rentenor.admobsdk.repacked;

/**
 * Gives a part of the consent object graph.
 */
public interface Provider {
    Object get();
}
