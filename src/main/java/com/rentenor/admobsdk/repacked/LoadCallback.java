/*
 * Callback base whose success and failure hooks do nothing unless a subclass overrides them.
 */
package com.rentenor.admobsdk.repacked;

public abstract class LoadCallback {

    public void onSuccess(AdResult adResult){}

    public void onFailure(String error){}


}
