package com.rentenor.admobsdk.repacked;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the form the latest consent answer offered (null: none) and the builder of its graph.
 */
public final class ConsentManager {
    public final AtomicReference<FormModule> moduleReference = new AtomicReference<>();
    public final BuilderProvider builderProvider;

    ConsentManager(BuilderProvider builderProvider) {
        this.builderProvider = builderProvider;
    }
}
