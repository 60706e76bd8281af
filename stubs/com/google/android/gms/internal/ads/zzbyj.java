// Stands in for Google's mobile ads SDK: makes the query info (a signal string) for a format, an ad unit and a request.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.StandIn;
import com.google.android.gms.ads.internal.client.zzek;
import com.rentenor.admobsdk.repacked.AdResult;
import com.rentenor.admobsdk.repacked.LoadCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class zzbyj {
    private final AdFormat format;
    private final zzek request;
    private final String adUnitId;

    public zzbyj(Context context, AdFormat format, zzek request, String adUnitId) {
        this.format = format;
        this.request = request;
        this.adUnitId = adUnitId;
    }

    /** Answers on the main looper: the query (Base64 of a JSON of format, ad unit and extras), or why the unit is invalid. */
    public void zzb(LoadCallback callback) {
        String why = StandIn.whyInvalid(adUnitId);
        StandIn.post(() -> {
            if (why != null) {
                callback.onFailure(why);
            } else {
                callback.onSuccess(new AdResult(query()));
            }
        });
    }

    private String query() {
        try {
            JSONObject json = new JSONObject()
                    .put("format", format.name())
                    .put("ad_unit_id", adUnitId)
                    .put("network_extras", request == null ? new JSONObject() : request.toJson());
            return Base64.getEncoder().encodeToString(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
