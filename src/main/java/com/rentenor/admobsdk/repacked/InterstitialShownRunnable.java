/*
 * UI-thread task that forwards the SDK's shown notice to the interstitial component's AdShowed
 * event.
 */
package com.rentenor.admobsdk.repacked;

final class InterstitialShownRunnable implements Runnable {
  
  private InterstitialContentCallback callback;
  
  InterstitialShownRunnable(InterstitialContentCallback content) {
    this.callback = content;
  }
  
  public final void run() {
    this.callback.interstitialAd.AdShowed();
  }
}
