package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdError;

final class RewardedFailedToShowRunnable implements Runnable {
  
  private RewardedContentCallback callback;
  
  private AdError error;
  
  RewardedFailedToShowRunnable(RewardedContentCallback content, AdError e) {
    this.callback = content;
    this.error = e;
  }
  
  /**
   * The message is read here on the UI thread, not when the SDK reports the error.
   */
  public final void run() {
    this.callback.rewardedAd.AdFailedToDisplay(this.error.getMessage());
  }
}
