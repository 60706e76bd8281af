package com.rentenor.admobsdk.repacked;

import android.app.Application;

final class ComponentBuilder {
    Application application;

    private ComponentBuilder() {
        throw new NullPointerException();
    }

    /**
     * The constructor package code uses; the byte value is ignored.
     */
    ComponentBuilder(byte unused) {
    }
}
