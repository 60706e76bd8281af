/*
 * UI-thread task that holds the SDK load error for a banner. Only its message string reaches
 * AdFailedToLoad, not the error code or domain.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;

final class BannerFailedToLoadRunnable implements Runnable {
  
  private BannerAdListener callback;
  
  private LoadAdError loadError;
  
  BannerFailedToLoadRunnable(BannerAdListener listener, LoadAdError error) {
    this.callback = listener;
    this.loadError = error;
  }
  
  public final void run() {
    this.callback.bannerAd.AdFailedToLoad(this.loadError.getMessage());
  }
}
