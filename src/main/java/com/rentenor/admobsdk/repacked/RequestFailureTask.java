package com.rentenor.admobsdk.repacked;

final class RequestFailureTask implements Runnable {
    private RequestCallback owner;
    private String error;

    RequestFailureTask(RequestCallback rc, String message) {
        this.owner = rc;
        this.error = message;
    }

    @Override
    public final void run() {
        this.owner.sdk.QueryInfoResult(false, this.error);
    }
}
