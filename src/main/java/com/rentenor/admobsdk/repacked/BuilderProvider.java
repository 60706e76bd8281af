/*
 * Provider that returns a new SubcomponentBuilderImpl, bound to the owning component, on every
 * get(); nothing is cached.
 */
package com.rentenor.admobsdk.repacked;

public final class BuilderProvider implements RequestProvider {
    private ConsentComponentImpl component;

    BuilderProvider(ConsentComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SubcomponentBuilderImpl(ConsentComponentImpl.getSelf(this.component));
    }
}
