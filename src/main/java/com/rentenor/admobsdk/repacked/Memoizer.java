/*
 * Wraps a provider so the value it builds is made once and then shared.
 */
package com.rentenor.admobsdk.repacked;

/**
 * Asks its provider once, on the first get(), and gives that same value on every later call.
 */
final class Memoizer implements RequestProvider {
    /**
     * A private sentinel rather than null marks "not yet asked", so a provider that returns null
     * is still asked only once.
     */
    private static final Object UNSET = new Object();
    private final Provider provider;
    /**
     * Volatile, so a thread that skips the lock still sees a fully published value.
     */
    private volatile Object value = UNSET;

    private Memoizer(Provider provider) {
        this.provider = provider;
    }

    static RequestProvider memoize(Provider provider) {
        // An existing Memoizer is returned as is, so wrapping twice adds no second cache.
        return provider instanceof Memoizer ? (Memoizer) provider : new Memoizer(provider);
    }

    @Override
    public Object get() {
        Object result = this.value;
        if (result == UNSET) {
            // Checked again under the lock: two threads that both saw UNSET must not both call the
            // provider.
            synchronized (this) {
                result = this.value;
                if (result == UNSET) {
                    result = this.provider.get();
                    this.value = result;
                }
            }
        }
        return result;
    }
}
