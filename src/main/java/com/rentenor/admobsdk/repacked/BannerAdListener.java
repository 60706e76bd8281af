/*
 * Listens to a banner view's ad events from the ads SDK and re-raises each of them on the
 * activity's UI thread by posting a dedicated Runnable. Unlike the full-screen callbacks, it
 * changes no component state. Each handler only looks up the activity and posts the task, and the
 * failed-load case also carries the LoadAdError along so that its message can be read when the
 * task runs.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.rentenor.admobsdk.AdmobBanner;

public final class BannerAdListener extends AdListener {
  
  final AdmobBanner bannerAd;
  
  public BannerAdListener(AdmobBanner banner) {
    this.bannerAd = banner;
  }
  
  public final void onAdClicked() {
    AdmobBanner.getActivity(this.bannerAd).runOnUiThread(new BannerClickedRunnable(this));
  }
  
  public final void onAdClosed() {
    AdmobBanner.getActivity(this.bannerAd).runOnUiThread(new BannerClosedRunnable(this));
  }
  
  public final void onAdFailedToLoad(LoadAdError error) {
    AdmobBanner.getActivity(this.bannerAd).runOnUiThread(new BannerFailedToLoadRunnable(this, error));
  }
  
  public final void onAdImpression() {
    AdmobBanner.getActivity(this.bannerAd).runOnUiThread(new BannerImpressionRunnable(this));
  }
  
  public final void onAdLoaded() {
    AdmobBanner.getActivity(this.bannerAd).runOnUiThread(new BannerLoadedRunnable(this));
  }
  
  public final void onAdOpened() {
    AdmobBanner.getActivity(this.bannerAd).runOnUiThread(new BannerOpenedRunnable(this));
  }
  
  public final void onAdSwipeGestureClicked() {
    AdmobBanner.getActivity(this.bannerAd).runOnUiThread(new BannerSwipeGestureRunnable(this));
  }
}
