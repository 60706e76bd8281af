/*
 * UI-thread task that carries the SDK error from a failed rewarded show. Only its message string
 * is passed to AdFailedToDisplay.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdError;

final class RewardedFailedToShowRunnable implements Runnable {
  
  private RewardedContentCallback callback;
  
  private AdError error;
  
  RewardedFailedToShowRunnable(RewardedContentCallback content, AdError error) {
    this.callback = content;
    this.error = error;
  }
  
  public final void run() {
    this.callback.rewardedAd.AdFailedToDisplay(this.error.getMessage());
  }
}
