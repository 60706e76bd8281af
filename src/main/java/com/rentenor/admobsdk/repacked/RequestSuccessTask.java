package com.rentenor.admobsdk.repacked;

final class RequestSuccessTask implements Runnable {
    private RequestCallback owner;
    private AdResult result;

    RequestSuccessTask(RequestCallback rc, AdResult ar) {
        this.owner = rc;
        this.result = ar;
    }

    @Override
    public final void run() {
        this.owner.sdk.QueryInfoResult(true, this.result.getQuery());
    }
}
