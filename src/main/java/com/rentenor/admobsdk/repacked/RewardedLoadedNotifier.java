/*
 * Runnable that raises AdLoaded on the rewarded component held by the given RewardedLoadCallback.
 */
package com.rentenor.admobsdk.repacked;

final class RewardedLoadedNotifier implements Runnable {
    private RewardedLoadCallback owner;

    RewardedLoadedNotifier(RewardedLoadCallback owner){
        this.owner = owner;
    }

    @Override
    public final void run(){
        this.owner.rewarded.AdLoaded();
    }
}
