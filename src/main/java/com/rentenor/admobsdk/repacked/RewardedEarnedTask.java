/*
 * Runnable that passes the earned reward's type and amount from a RewardItem to the rewarded
 * component's AdOnReward handler.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.rewarded.RewardItem;

final class RewardedEarnedTask implements Runnable {
    private RewardItem item;
    private RewardedEarnedListener owner;

    RewardedEarnedTask(RewardedEarnedListener owner, RewardItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        // The type and amount are read when the task runs on the UI thread.
        this.owner.rewarded.AdOnReward(this.item.getType(), this.item.getAmount());
    }
}
