/*
 * UI-thread task that raises AdShowed, posted only after the showing flag has been set to true.
 */
package com.rentenor.admobsdk.repacked;

final class AppOpenShownRunnable implements Runnable {
  
  private AppOpenContentCallback callback;
  
  AppOpenShownRunnable(AppOpenContentCallback content) {
    this.callback = content;
  }
  
  public final void run() {
    this.callback.appOpenAd.AdShowed();
  }
}
