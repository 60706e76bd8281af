package com.rentenor.admobsdk.repacked;

/**
 * Gives the one instance it was made with (the application, or a form's module).
 */
final class ApplicationProvider implements Provider {
    private final Object instance;

    ApplicationProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
