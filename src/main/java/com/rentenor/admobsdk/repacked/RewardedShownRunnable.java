/*
 * UI-thread task that raises AdShowed after the stored rewarded ad has been cleared.
 */
package com.rentenor.admobsdk.repacked;

final class RewardedShownRunnable implements Runnable {
  
  private RewardedContentCallback callback;
  
  RewardedShownRunnable(RewardedContentCallback content) {
    this.callback = content;
  }
  
  public final void run() {
    this.callback.rewardedAd.AdShowed();
  }
}
