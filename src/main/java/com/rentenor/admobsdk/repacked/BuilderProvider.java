package com.rentenor.admobsdk.repacked;

public final class BuilderProvider implements RequestProvider {
    private ConsentComponentImpl component;

    BuilderProvider(ConsentComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ConsentComponentImpl component = this.component;
        // Each call returns a new builder bound to the same owning component.
        return new SubcomponentBuilderImpl(ConsentComponentImpl.getSelf(component));
    }
}
