/*
 * Receives the ad inspector's close callback and reposts it as an AdInspectorClosedTask on the UI
 * thread of the activity that AdmobSdk.getActivity returns, so the SDK's AdInspectorClosed event
 * runs there.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.rentenor.admobsdk.AdmobSdk;

public final class AdInspectorClosedListener implements OnAdInspectorClosedListener {
    final AdmobSdk sdk;

    public AdInspectorClosedListener(AdmobSdk sdkInstance) {
        this.sdk = sdkInstance;
    }

    @Override
    public final void onAdInspectorClosed(AdInspectorError error) {
        // The error can be null after a normal close; the task handles that case.
        AdmobSdk.getActivity(this.sdk).runOnUiThread(new AdInspectorClosedTask(this, error));
    }
}
