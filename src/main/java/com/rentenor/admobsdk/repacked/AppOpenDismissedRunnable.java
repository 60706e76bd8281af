/*
 * UI-thread task that raises AdDismissed after the callback has already cleared the stored ad and
 * the showing flag.
 */
package com.rentenor.admobsdk.repacked;

final class AppOpenDismissedRunnable implements Runnable {
  
  private AppOpenContentCallback callback;
  
  AppOpenDismissedRunnable(AppOpenContentCallback content) {
    this.callback = content;
  }
  
  public final void run() {
    this.callback.appOpenAd.AdDismissed();
  }
}
