/*
 * Provider that returns a new EmptyPayload on every get() call; nothing is cached.
 */
package com.rentenor.admobsdk.repacked;

public final class EmptyProvider implements Provider {
    public EmptyProvider() {
    }

    @Override
    public final Object get() {
        return new EmptyPayload();
    }
}
