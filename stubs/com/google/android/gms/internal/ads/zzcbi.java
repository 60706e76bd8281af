// Stands in for Google's mobile ads SDK: loads a rewarded ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.StandIn;
import com.google.android.gms.ads.internal.client.zzek;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class zzcbi {
    private final String adUnitId;

    public zzcbi(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void zza(zzek request, RewardedAdLoadCallback callback) {
        StandIn.answerLoad(adUnitId, callback, () -> new RewardedAd(adUnitId) {});
    }
}
