/*
 * UI-thread task that forwards a banner click to the banner component's AdClicked event.
 */
package com.rentenor.admobsdk.repacked;

final class BannerClickedRunnable implements Runnable {
  
  private BannerAdListener callback;
  
  BannerClickedRunnable(BannerAdListener listener) {
    this.callback = listener;
  }
  
  public final void run() {
    this.callback.bannerAd.AdClicked();
  }
}
