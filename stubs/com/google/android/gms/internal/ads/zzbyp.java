// Stands in for Google's mobile ads SDK: logs an exception caught inside the SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class zzbyp {
    public static zzbyp zza(Context context) {
        return new zzbyp();
    }

    public void zzh(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
