/*
 * Runnable that tells the load callback's owner the ad has loaded by calling AdLoaded when run.
 */
package com.rentenor.admobsdk.repacked;

final class AdLoadedTask implements Runnable {
    private RewardedInterstitialLoadCallback callback;

    AdLoadedTask(RewardedInterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.owner.AdLoaded();
    }
}
