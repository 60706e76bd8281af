/*
 * Builds a new ConsentManager, holding no form yet, on each get(); every manager it builds shares
 * the one builder provider given at construction.
 */
package com.rentenor.admobsdk.repacked;

final class ConsentManagerProvider implements Provider {
    private final BuilderProvider builderProvider;

    ConsentManagerProvider(BuilderProvider builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public Object get() {
        return new ConsentManager(this.builderProvider);
    }
}
