package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;

/**
 * Reports an app open load failure to appOpen, passing only the error's message text.
 */
final class AdLoadFailedRunnable implements Runnable {
  
  private AppOpenLoadCallback owner;
  
  private LoadAdError loadError;
  
  AdLoadFailedRunnable(AppOpenLoadCallback o, LoadAdError e) {
    this.owner = o;
    this.loadError = e;
  }
  
  public final void run() {
    this.owner.appOpen.AdFailedToLoad(this.loadError.getMessage());
  }
}
