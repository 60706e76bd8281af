package com.rentenor.admobsdk.repacked;

/**
 * A form that is loading: told the error if it does not load.
 */
final class PendingLoad {
    interface Listener {
        void onError(ConsentFormStatus error);
    }

    final Listener listener;

    PendingLoad(Listener listener) {
        this.listener = listener;
    }
}
