/*
 * Activity pause hook that pauses the banner's ad view. It does nothing when the banner holds no
 * view, and it pairs with the resume listener.
 */
package com.rentenor.admobsdk.repacked;

import com.google.appinventor.components.runtime.OnPauseListener;
import com.rentenor.admobsdk.AdmobBanner;

public final class BannerPauseListener implements OnPauseListener {
  
  private AdmobBanner banner;
  
  public BannerPauseListener(AdmobBanner banner) {
    this.banner = banner;
  }
  
  public final void onPause() {
    if (AdmobBanner.getAdView(this.banner) != null)
      AdmobBanner.getAdView(this.banner).pause(); 
  }
}
