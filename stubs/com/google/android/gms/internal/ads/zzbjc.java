// Stands in for Google's mobile ads SDK: a configuration flag (true: requests go through the background executor).
package com.google.android.gms.internal.ads;

public final class zzbjc {
    public static final zzbgv zzj = new zzbgv(Boolean.TRUE);
}
