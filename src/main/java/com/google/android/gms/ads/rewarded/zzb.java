package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzbyp;
import com.google.android.gms.internal.ads.zzcbi;
import com.rentenor.admobsdk.repacked.CustomTargetingRequest;

/**
 * Runnable that requests a rewarded ad for a CustomTargetingRequest, which is passed on as an
 * ordinary AdRequest.
 */
final class zzb implements Runnable {
    private final Context m;
    private final RewardedAdLoadCallback a;
    private final String Q;
    private final CustomTargetingRequest b;

    zzb(final Context context, final String adUnitId, final CustomTargetingRequest request,
            final RewardedAdLoadCallback callback) {
        this.m = context;
        this.Q = adUnitId;
        this.b = request;
        this.a = callback;
    }


    @Override
    public final void run() {
        RewardedAdLoadCallback callback = this.a;
        AdRequest request = this.b;
        Context context = this.m;
        String adUnitId = this.Q;
        try {
            // Only IllegalStateException is caught. It goes to zzbyp with the tag
            // "RewardedAd.loadAdManager" instead of escaping run(). Any other exception still
            // propagates.
            new zzcbi(context, adUnitId).zza(request.zza(), callback);
        } catch (IllegalStateException e) {
            zzbyp.zza(context).zzh(e, "RewardedAd.loadAdManager");
        }
    }
}
