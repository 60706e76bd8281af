/*
 * UI-thread task that raises the interstitial component's AdDismissed event. The stored ad is left
 * as it was.
 */
package com.rentenor.admobsdk.repacked;

final class InterstitialDismissedRunnable implements Runnable {
  
  private InterstitialContentCallback callback;
  
  InterstitialDismissedRunnable(InterstitialContentCallback content) {
    this.callback = content;
  }
  
  public final void run() {
    this.callback.interstitialAd.AdDismissed();
  }
}
