/*
 * When run, reports a failed query to the callback's SDK object by calling QueryInfoResult with
 * false and the stored error message.
 */
package com.rentenor.admobsdk.repacked;

final class RequestFailureTask implements Runnable {
    private RequestCallback owner;
    private String error;

    RequestFailureTask(RequestCallback callback, String message) {
        this.owner = callback;
        this.error = message;
    }

    @Override
    public final void run() {
        this.owner.sdk.QueryInfoResult(false, this.error);
    }
}
