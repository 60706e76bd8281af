// Stands in for Google's mobile ads SDK: what a load's response was for.
package com.google.android.gms.ads;

import org.json.JSONObject;

public final class ResponseInfo {
    private final String adUnitId;

    public ResponseInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "{\"Ad Unit ID\":" + JSONObject.quote(adUnitId) + "}";
    }
}
