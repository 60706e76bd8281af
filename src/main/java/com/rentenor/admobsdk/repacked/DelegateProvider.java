package com.rentenor.admobsdk.repacked;

/**
 * Stands for a provider that is bound after it was handed on: get() asks the bound delegate.
 */
final class DelegateProvider implements RequestProvider {
    RequestProvider delegate;

    @Override
    public Object get() {
        if (this.delegate == null) {
            throw new IllegalStateException();
        }
        return this.delegate.get();
    }
}
