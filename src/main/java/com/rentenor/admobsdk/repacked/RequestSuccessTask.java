/*
 * When run, reports a finished query to the callback's SDK object by calling QueryInfoResult with
 * true and the result's getQuery() value.
 */
package com.rentenor.admobsdk.repacked;

final class RequestSuccessTask implements Runnable {
    private RequestCallback owner;
    private AdResult result;

    RequestSuccessTask(RequestCallback callback, AdResult result) {
        this.owner = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.owner.sdk.QueryInfoResult(true, this.result.getQuery());
    }
}
