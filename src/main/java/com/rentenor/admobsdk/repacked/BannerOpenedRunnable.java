/*
 * UI-thread task that raises the banner component's AdOpened event when the SDK reports the ad
 * opened.
 */
package com.rentenor.admobsdk.repacked;

final class BannerOpenedRunnable implements Runnable {
  
  private BannerAdListener callback;
  
  BannerOpenedRunnable(BannerAdListener listener) {
    this.callback = listener;
  }
  
  public final void run() {
    this.callback.bannerAd.AdOpened();
  }
}
