/*
 * Gives a new, empty ConfigStore on each get() call.
 */
package com.rentenor.admobsdk.repacked;

final class ConfigStoreProvider implements Provider {
    @Override
    public Object get() {
        return new ConfigStore();
    }
}
