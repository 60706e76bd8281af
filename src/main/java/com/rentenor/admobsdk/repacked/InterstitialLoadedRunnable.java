/*
 * UI-thread task that raises AdLoaded once the loaded interstitial has been stored in the
 * component.
 */
package com.rentenor.admobsdk.repacked;

final class InterstitialLoadedRunnable implements Runnable {
  
  private InterstitialLoadCallback callback;
  
  InterstitialLoadedRunnable(InterstitialLoadCallback listener) {
    this.callback = listener;
  }
  
  public final void run() {
    this.callback.interstitial.AdLoaded();
  }
}
