// Stands in for Google's mobile ads SDK: an interstitial ad, a plain placeholder screen.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.FullScreenAd;
import com.google.android.gms.ads.internal.StandIn;

public class InterstitialAd extends FullScreenAd {
    InterstitialAd(String adUnitId) {
        super(adUnitId, "Interstitial ad", Color.rgb(0x1A, 0x23, 0x7E));
    }

    /**
     * Context and request are ignored here, unlike the real load.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        StandIn.answerLoad(adUnitId, callback, () -> new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
