// Stands in for Google's mobile ads SDK: reads the value of a configuration flag.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbgv;

public final class zzbd {
    private static final zzbd INSTANCE = new zzbd();

    public static zzbd zzc() {
        return INSTANCE;
    }

    public Object zzd(zzbgv flag) {
        return flag.zze();
    }
}
