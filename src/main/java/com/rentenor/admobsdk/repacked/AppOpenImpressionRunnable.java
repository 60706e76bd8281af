/*
 * UI-thread task that forwards an impression recorded by the SDK to the app-open component's
 * AdImpression event.
 */
package com.rentenor.admobsdk.repacked;

final class AppOpenImpressionRunnable implements Runnable {
  
  private AppOpenContentCallback callback;
  
  AppOpenImpressionRunnable(AppOpenContentCallback content) {
    this.callback = content;
  }
  
  public final void run() {
    this.callback.appOpenAd.AdImpression();
  }
}
