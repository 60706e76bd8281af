/*
 * UI-thread task that holds the SDK error from a failed interstitial load. Only the error's
 * message string is passed to AdFailedToLoad.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;

final class InterstitialFailedToLoadRunnable implements Runnable {
  
  private InterstitialLoadCallback callback;
  
  private LoadAdError loadError;
  
  InterstitialFailedToLoadRunnable(InterstitialLoadCallback listener, LoadAdError loadError) {
    this.callback = listener;
    this.loadError = loadError;
  }
  
  public final void run() {
    this.callback.interstitial.AdFailedToLoad(this.loadError.getMessage());
  }
}
