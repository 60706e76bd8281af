/*
 * Raises AdFailedToLoad on the rewarded component with only the error's message; the code and
 * response info of the LoadAdError are not passed.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;

final class RewardedFailedNotifier implements Runnable {
    private RewardedLoadCallback owner;
    private LoadAdError error;

    RewardedFailedNotifier(RewardedLoadCallback owner, LoadAdError error){
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run(){
        this.owner.rewarded.AdFailedToLoad(this.error.getMessage());
    }
}
