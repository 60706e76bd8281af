/*
 * Holds one shared EmptyProvider, created when this class is initialised.
 */
package com.rentenor.admobsdk.repacked;

final class FactoryHolder {
    static final EmptyProvider instance = new EmptyProvider();

    FactoryHolder() {
    }
}
