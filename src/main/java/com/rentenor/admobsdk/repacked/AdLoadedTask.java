package com.rentenor.admobsdk.repacked;

final class AdLoadedTask implements Runnable {
    private InterstitialLoadCallback2 owner;

    AdLoadedTask(InterstitialLoadCallback2 ilc) {
        this.owner = ilc;
    }

    @Override
    public final void run() {
        this.owner.owner.AdLoaded();
    }
}
