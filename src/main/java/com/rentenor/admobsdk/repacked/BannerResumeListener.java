/*
 * Activity resume hook that resumes the banner's ad view. It does nothing when the banner holds no
 * view, and it mirrors the pause listener.
 */
package com.rentenor.admobsdk.repacked;

import com.google.appinventor.components.runtime.OnResumeListener;
import com.rentenor.admobsdk.AdmobBanner;

public final class BannerResumeListener implements OnResumeListener {
  
  private AdmobBanner banner;
  
  public BannerResumeListener(AdmobBanner banner) {
    this.banner = banner;
  }
  
  public final void onResume() {
    if (AdmobBanner.getAdView(this.banner) != null)
      AdmobBanner.getAdView(this.banner).resume(); 
  }
}
