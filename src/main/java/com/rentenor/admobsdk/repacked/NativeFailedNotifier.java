/*
 * Raises AdFailedToLoad on the native component with the error's code, message and response info
 * text, using an empty string when no response info is attached.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;

final class NativeFailedNotifier implements Runnable {
    private NativeAdListener owner;
    private LoadAdError error;

    NativeFailedNotifier(NativeAdListener owner, LoadAdError error){
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run(){
        this.owner.component.AdFailedToLoad(error.getCode(), error.getMessage(), error.getResponseInfo() == null ? "" : error.getResponseInfo().toString());
    }
}
