/*
 * Runnable that holds a load error from RewardedInterstitialLoadCallback and passes it to the
 * owner's AdFailedToLoad handler when run.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;

final class AdFailedToLoadTask implements Runnable {
    private LoadAdError error;
    private RewardedInterstitialLoadCallback callback;

    AdFailedToLoadTask(RewardedInterstitialLoadCallback callback, LoadAdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        // Only the message text reaches the handler; the code and domain of the LoadAdError are
        // not passed.
        this.callback.owner.AdFailedToLoad(this.error.getMessage());
    }
}
