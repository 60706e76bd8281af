/*
 * UI-thread task that forwards a banner impression to the banner component's AdImpression event.
 */
package com.rentenor.admobsdk.repacked;

final class BannerImpressionRunnable implements Runnable {
  
  private BannerAdListener callback;
  
  BannerImpressionRunnable(BannerAdListener listener) {
    this.callback = listener;
  }
  
  public final void run() {
    this.callback.bannerAd.AdImpression();
  }
}
