// Stands in for Google's mobile ads SDK: an ad request and the network extras it carries.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzek;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdRequest {
    /** The request parcel; a null builder gives one without extras. */
    protected final zzek zza;

    protected AdRequest(Builder builder) {
        this.zza = new zzek(builder == null ? new LinkedHashMap<>() : builder.networkExtras);
    }

    public Bundle getCustomTargeting() {
        return zza.zzk();
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return zza.networkExtras(adapterClass);
    }

    public zzek zza() {
        return zza;
    }

    public static class Builder {
        private final Map<String, Bundle> networkExtras = new LinkedHashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass.getName(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
