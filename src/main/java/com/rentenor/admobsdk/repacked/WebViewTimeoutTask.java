package com.rentenor.admobsdk.repacked;

public final class WebViewTimeoutTask implements Runnable {
    private ConsentFormLoader adView;

    public WebViewTimeoutTask(ConsentFormLoader adView) {
        this.adView = adView;
    }

    @Override
    public final void run() {
        ConsentException exception = new ConsentException(4, "Web view timed out.");
        // getAndSet claims the pending load, so if it was already taken nothing happens and the
        // error fires at most once.
        PendingLoad pending = (PendingLoad)this.adView.pendingLoad.getAndSet(null);
        if (pending != null) {
            ConsentFormStatus error = exception.toError();
            pending.listener.onError(error);
        }
    }
}
