/*
 * UI-thread task that holds the SDK error from a failed interstitial show. Only the error's
 * message string is passed to AdFailedToDisplay.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdError;

final class InterstitialFailedToShowRunnable implements Runnable {
  
  private InterstitialContentCallback callback;
  
  private AdError error;
  
  InterstitialFailedToShowRunnable(InterstitialContentCallback content, AdError error) {
    this.callback = content;
    this.error = error;
  }
  
  public final void run() {
    this.callback.interstitialAd.AdFailedToDisplay(this.error.getMessage());
  }
}
