/*
 * UI-thread task that raises the banner component's AdLoaded event after the SDK reports a
 * successful load.
 */
package com.rentenor.admobsdk.repacked;

final class BannerLoadedRunnable implements Runnable {
  
  private BannerAdListener callback;
  
  BannerLoadedRunnable(BannerAdListener listener) {
    this.callback = listener;
  }
  
  public final void run() {
    this.callback.bannerAd.AdLoaded();
  }
}
