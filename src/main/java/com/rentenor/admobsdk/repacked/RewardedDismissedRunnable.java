/*
 * UI-thread task that raises AdDismissed after the callback has already cleared the stored
 * rewarded ad.
 */
package com.rentenor.admobsdk.repacked;

final class RewardedDismissedRunnable implements Runnable {
  
  private RewardedContentCallback callback;
  
  RewardedDismissedRunnable(RewardedContentCallback content) {
    this.callback = content;
  }
  
  public final void run() {
    this.callback.rewardedAd.AdDismissed();
  }
}
