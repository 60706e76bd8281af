// Stands in for Google's mobile ads SDK: a configuration flag with a fixed value.
package com.google.android.gms.internal.ads;

public final class zzbgv {
    private final Object value;

    public zzbgv(Object value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
