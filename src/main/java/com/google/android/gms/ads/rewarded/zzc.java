/*
 * Same flow as zzb but for a plain AdRequest: run builds a zzcbi from the stored context and ad
 * unit id, then passes it the request's zza() result and the callback.
 */
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzbyp;
import com.google.android.gms.internal.ads.zzcbi;

final class zzc implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final RewardedAdLoadCallback callback;
    private final AdRequest adRequest;

    zzc(final Context context, final String adUnitId, final AdRequest adRequest,
            final RewardedAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.callback = callback;
    }


    @Override
    public final void run() {
        try {
            new zzcbi(this.context, this.adUnitId).zza(this.adRequest.zza(), this.callback);
        } catch (IllegalStateException e) {
            zzbyp.zza(this.context).zzh(e, "RewardedAd.load");
        }
    }
}
