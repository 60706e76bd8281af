/*
 * UI-thread task that forwards an app-open ad click to the component's AdClicked event.
 */
package com.rentenor.admobsdk.repacked;

final class AppOpenClickedRunnable implements Runnable {
  
  private AppOpenContentCallback callback;
  
  AppOpenClickedRunnable(AppOpenContentCallback content) {
    this.callback = content;
  }
  
  public final void run() {
    this.callback.appOpenAd.AdClicked();
  }
}
