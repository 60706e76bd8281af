/*
 * Runnable that starts one ad load. It keeps the context, format, optional request, ad unit id and
 * callback given at construction. run() turns the request into its zza() result and passes that,
 * with the other fields, to a new zzbyj whose zzb takes the callback.
 */
package com.rentenor.admobsdk.repacked;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzek;
import com.google.android.gms.internal.ads.zzbyj;

public final class AdLoadTask implements Runnable{

    private final Context context;
    private final AdFormat format;
    private final AdRequest request;
    private final RequestCallback callback;
    private final String adUnitId;

    public AdLoadTask(Context context, AdFormat format, AdRequest request, String adUnitId, RequestCallback callback) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        // A null request is passed on as a null value instead of failing here.
        zzek requestParcel = this.request == null ? null : this.request.zza();
        new zzbyj(this.context,this.format,requestParcel,this.adUnitId).zzb(callback);
    }
}
