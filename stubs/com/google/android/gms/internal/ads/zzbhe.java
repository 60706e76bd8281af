// Stands in for Google's mobile ads SDK: the configuration flags and their loading.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbhe {
    /** True: requests go through the background executor. */
    public static final zzbgv zzmF = new zzbgv(Boolean.TRUE);

    /** The SDK loads its flag values here; the stand-in's flags are fixed, so nothing is loaded. */
    public static void zza(Context context) {
    }
}
