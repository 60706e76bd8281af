/*
 * Declares an abstract interstitial ad type with an app event listener property, plus a static
 * loader that checks its arguments on the main thread and then starts loading either through an
 * executor task or directly.
 */
package com.rentenor.admobsdk.repacked;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzb;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzbjc;
import com.google.android.gms.internal.ads.zzbrc;

public abstract class AdManagerInterstitial extends InterstitialAd {

    public static void load(Context context, String adUnitId, CustomTargetingRequest adManagerAdRequest, AdLoadCallbackBase adLoadCallback) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adManagerAdRequest, "AdManagerAdRequest cannot be null.");
        Preconditions.checkNotNull(adLoadCallback, "LoadCallback cannot be null.");
        // checkMainThread fails fast when called off the UI thread, so load must always be invoked
        // from the main thread.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        zzbhe.zza(context);
        // Both flags must be true to take the executor path; if either is false, the request's
        // zza() value and the callback go straight to a new zzbrc.
        if ((Boolean)zzbjc.zzi.zze() && (Boolean)zzbd.zzc().zzd(zzbhe.zzmF)) {
            zzb.zzb.execute(new InterstitialLoadTask(context, adUnitId, adManagerAdRequest, adLoadCallback));
        } else {
            (new zzbrc(context, adUnitId)).zza(adManagerAdRequest.zza(), adLoadCallback);
        }
    }

    public abstract AppEventListener getAppEventListener();

    public abstract void setAppEventListener(AppEventListener listener);
}
