/*
 * UI-thread task that carries the SDK error from a failed show of an app-open ad and hands only
 * the error's message string to AdFailedToDisplay.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdError;

final class AppOpenFailedToShowRunnable implements Runnable {
  
  private AppOpenContentCallback callback;
  
  private AdError error;
  
  AppOpenFailedToShowRunnable(AppOpenContentCallback content, AdError error) {
    this.callback = content;
    this.error = error;
  }
  
  public final void run() {
    this.callback.appOpenAd.AdFailedToDisplay(this.error.getMessage());
  }
}
