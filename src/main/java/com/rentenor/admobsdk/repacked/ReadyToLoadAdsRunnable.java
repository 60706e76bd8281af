/*
 * UI-thread task that raises ReadyToLoadAds once a dismissed consent form leaves ad requests
 * allowed.
 */
package com.rentenor.admobsdk.repacked;

final class ReadyToLoadAdsRunnable implements Runnable {
  
  private ConsentFormListener listener;
  
  ReadyToLoadAdsRunnable(ConsentFormListener listener) {
    this.listener = listener;
  }
  
  public final void run() {
    this.listener.form.ReadyToLoadAds();
  }
}
