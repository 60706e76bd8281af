/*
 * UI-thread task that raises the banner component's AdClosed event when the SDK reports a close.
 */
package com.rentenor.admobsdk.repacked;

final class BannerClosedRunnable implements Runnable {
  
  private BannerAdListener callback;
  
  BannerClosedRunnable(BannerAdListener listener) {
    this.callback = listener;
  }
  
  public final void run() {
    this.callback.bannerAd.AdClosed();
  }
}
