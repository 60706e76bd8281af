package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;

final class AdFailedToLoadTask implements Runnable {
    private LoadAdError error;
    private InterstitialLoadCallback2 owner;

    AdFailedToLoadTask(InterstitialLoadCallback2 ilc, LoadAdError lae) {
        this.owner = ilc;
        this.error = lae;
    }

    @Override
    public final void run() {
        this.owner.owner.AdFailedToLoad(this.error.getMessage());
    }
}
