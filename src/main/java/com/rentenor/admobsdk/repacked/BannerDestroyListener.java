/*
 * Activity destroy hook that releases the banner's ad view. The null check skips the call when the
 * banner currently holds no ad view.
 */
package com.rentenor.admobsdk.repacked;

import com.google.appinventor.components.runtime.OnDestroyListener;
import com.rentenor.admobsdk.AdmobBanner;

public final class BannerDestroyListener implements OnDestroyListener {
  
  private AdmobBanner banner;
  
  public BannerDestroyListener(AdmobBanner banner) {
    this.banner = banner;
  }
  
  public final void onDestroy() {
    if (AdmobBanner.getAdView(this.banner) != null)
      AdmobBanner.getAdView(this.banner).destroy(); 
  }
}
