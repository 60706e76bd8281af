/*
 * UI-thread task that forwards a swipe-gesture click on a banner to the component's
 * AdSwipeGestureClicked event.
 */
package com.rentenor.admobsdk.repacked;

final class BannerSwipeGestureRunnable implements Runnable {
  
  private BannerAdListener callback;
  
  BannerSwipeGestureRunnable(BannerAdListener listener) {
    this.callback = listener;
  }
  
  public final void run() {
    this.callback.bannerAd.AdSwipeGestureClicked();
  }
}
