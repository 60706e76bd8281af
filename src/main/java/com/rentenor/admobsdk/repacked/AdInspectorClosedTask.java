package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdInspectorError;

final class AdInspectorClosedTask implements Runnable {
    private AdInspectorError error;
    private AdInspectorClosedListener owner;

    AdInspectorClosedTask(AdInspectorClosedListener aicl, AdInspectorError aie) {
        this.owner = aicl;
        this.error = aie;
    }

    @Override
    public final void run() {
        this.owner.sdk.AdInspectorClosed(this.error.getCode(), this.error.getMessage(), this.error.getDomain());
    }
}
