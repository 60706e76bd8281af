package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdInspectorError;

final class AdInspectorClosedTask implements Runnable {
    private AdInspectorError error;
    private AdInspectorClosedListener owner;

    AdInspectorClosedTask(AdInspectorClosedListener owner, AdInspectorError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        // A normal close gives no error: it is reported with code 0 and empty texts.
        if (this.error == null) {
            this.owner.sdk.AdInspectorClosed(0, "", "");
            return;
        }
        this.owner.sdk.AdInspectorClosed(this.error.getCode(), this.error.getMessage(), this.error.getDomain());
    }
}
