/*
 * Holds the shared HandlerProvider, which ConsentComponentImpl passes to Memoizer.memoize.
 */
package com.rentenor.admobsdk.repacked;

final class HandlerProviderHolder {
    static final HandlerProvider instance = new HandlerProvider();

    HandlerProviderHolder() {
    }
}
