// Stands in for Google's mobile ads SDK: what the ad inspector reports when it closes.
package com.google.android.gms.ads;

public final class AdInspectorError extends AdError {
    public AdInspectorError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
