package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzbyp;
import com.google.android.gms.internal.ads.zzcbi;

/**
 * Runnable that requests a rewarded ad for a plain AdRequest.
 */
final class zzc implements Runnable {
    private final Context n;
    private final String R;
    private final RewardedAdLoadCallback b;
    private final AdRequest e;

    zzc(final Context context, final String adUnitId, final AdRequest adRequest,
            final RewardedAdLoadCallback callback) {
        this.n = context;
        this.R = adUnitId;
        this.e = adRequest;
        this.b = callback;
    }


    @Override
    public final void run() {
        RewardedAdLoadCallback callback = this.b;
        AdRequest request = this.e;
        Context context = this.n;
        String adUnitId = this.R;
        try {
            // Only IllegalStateException is caught. It goes to zzbyp with the tag
            // "RewardedAd.load" instead of escaping run(). Other exceptions propagate.
            new zzcbi(context, adUnitId).zza(request.zza(), callback);
        } catch (IllegalStateException e) {
            zzbyp.zza(context).zzh(e, "RewardedAd.load");
        }
    }
}
