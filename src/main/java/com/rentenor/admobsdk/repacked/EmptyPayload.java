/*
 * Marker object with no state; EmptyProvider creates one on each get().
 */
package com.rentenor.admobsdk.repacked;

public final class EmptyPayload {
    EmptyPayload() {
    }
}
