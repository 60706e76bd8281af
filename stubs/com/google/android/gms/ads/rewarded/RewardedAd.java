// Stands in for Google's mobile ads SDK: a rewarded ad, a plain placeholder screen that gives its reward when closed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.FullScreenAd;
import com.rentenor.admobsdk.repacked.CustomTargetingRequest;

public class RewardedAd extends FullScreenAd {
    protected RewardedAd(String adUnitId) {
        super(adUnitId, "Rewarded ad", Color.rgb(0x4A, 0x14, 0x8C));
    }

    /** Runs the loader (zzb for a custom-targeting request, zzc otherwise); the answer comes on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        if (request instanceof CustomTargetingRequest) {
            new zzb(context, adUnitId, (CustomTargetingRequest) request, callback).run();
        } else {
            new zzc(context, adUnitId, request, callback).run();
        }
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, listener);
    }
}
