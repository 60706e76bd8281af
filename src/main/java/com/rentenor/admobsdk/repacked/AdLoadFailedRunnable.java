/*
 * Deferred task that reports a failed app-open ad load to the component, passing on only the load
 * error's message text rather than the whole error.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;

final class AdLoadFailedRunnable implements Runnable {
  
  private AppOpenLoadCallback owner;
  
  private LoadAdError loadError;
  
  AdLoadFailedRunnable(AppOpenLoadCallback owner, LoadAdError loadError) {
    this.owner = owner;
    this.loadError = loadError;
  }
  
  public final void run() {
    this.owner.appOpen.AdFailedToLoad(this.loadError.getMessage());
  }
}
