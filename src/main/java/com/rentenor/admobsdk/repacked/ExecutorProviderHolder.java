/*
 * Holds one shared ExecutorProvider, created when this class is initialised.
 */
package com.rentenor.admobsdk.repacked;

final class ExecutorProviderHolder {
    static final ExecutorProvider instance = new ExecutorProvider();

    ExecutorProviderHolder() {
    }
}
