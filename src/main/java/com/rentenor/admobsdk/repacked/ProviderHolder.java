package com.rentenor.admobsdk.repacked;

final class ProviderHolder {
    /**
     * One shared stateless HandlerProvider for all users.
     */
    static final HandlerProvider instance = new HandlerProvider();

    ProviderHolder() {
    }
}
