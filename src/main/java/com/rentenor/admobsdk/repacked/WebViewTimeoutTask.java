/*
 * Runnable that fails the loader's pending load with a code 4 "Web view timed out." error.
 */
package com.rentenor.admobsdk.repacked;

public final class WebViewTimeoutTask implements Runnable {
    private ConsentFormLoader loader;

    public WebViewTimeoutTask(ConsentFormLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        ConsentException exception = new ConsentException(4, "Web view timed out.");
        // getAndSet(null) takes the pending load atomically, so the error is reported at most
        // once. It is not reported at all if another path already took the load.
        PendingLoad pending = this.loader.pendingLoad.getAndSet(null);
        if (pending != null) {
            pending.listener.onError(exception.toError());
        }
    }
}
