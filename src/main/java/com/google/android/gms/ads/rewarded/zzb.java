/*
 * Holds a context, ad unit id, custom targeting request and load callback, and when run hands the
 * request's zza() result and the callback to a new zzcbi for that unit.
 */
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbyp;
import com.google.android.gms.internal.ads.zzcbi;
import com.rentenor.admobsdk.repacked.CustomTargetingRequest;

final class zzb implements Runnable {
    private final Context context;
    private final RewardedAdLoadCallback callback;
    private final String adUnitId;
    private final CustomTargetingRequest request;

    zzb(final Context context, final String adUnitId, final CustomTargetingRequest request,
            final RewardedAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }


    @Override
    public final void run() {
        try {
            new zzcbi(this.context, this.adUnitId).zza(this.request.zza(), this.callback);
        } catch (IllegalStateException e) {
            zzbyp.zza(this.context).zzh(e, "RewardedAd.loadAdManager");
        }
    }
}
