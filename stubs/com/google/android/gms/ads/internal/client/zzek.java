// Stands in for Google's mobile ads SDK: the request parcel (network extras by adapter, custom targeting).
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class zzek {
    private final Map<String, Bundle> networkExtras;
    private final Bundle customTargeting = new Bundle();

    public zzek(Map<String, Bundle> networkExtras) {
        this.networkExtras = new LinkedHashMap<>(networkExtras);
    }

    /** The custom targeting. */
    public Bundle zzk() {
        return customTargeting;
    }

    public Bundle networkExtras(Class<?> adapterClass) {
        return networkExtras.get(adapterClass.getName());
    }

    /** The extras as JSON: adapter class name to its keys and values. */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Bundle> entry : networkExtras.entrySet()) {
            JSONObject extras = new JSONObject();
            for (String key : entry.getValue().keySet()) {
                extras.put(key, String.valueOf(entry.getValue().get(key)));
            }
            json.put(entry.getKey(), extras);
        }
        return json;
    }
}
