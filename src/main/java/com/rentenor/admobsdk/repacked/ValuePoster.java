/*
 * Runnable that reports the held ConsentException, converted by toError, to the target listener's
 * onInfoUpdateFailed when run.
 */
package com.rentenor.admobsdk.repacked;

public final class ValuePoster implements Runnable{
    private ConsentInfoUpdateListener target;
    private ConsentException source;

    public ValuePoster(ConsentInfoUpdateListener target, ConsentException source){
        this.target = target;
        this.source = source;
    }

    @Override
    public final void run(){
        this.target.onInfoUpdateFailed(this.source.toError());
    }
}
