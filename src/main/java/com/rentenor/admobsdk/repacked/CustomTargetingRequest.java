/*
 * AdRequest built with a null argument; getCustomTargeting returns the Bundle from the inherited
 * zza's zzk().
 */
package com.rentenor.admobsdk.repacked;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

public final class CustomTargetingRequest extends AdRequest {

    @Override
    public final Bundle getCustomTargeting() {
        return this.zza.zzk();
    }

    protected CustomTargetingRequest() {
        super(null);
    }
}
