/*
 * Receives the outcome of an interstitial load. On success, it stores the loaded ad in the
 * component before posting AdLoaded, so a handler that shows the ad right away finds it already
 * set. On failure, it posts the error to the UI thread and leaves the stored ad untouched.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rentenor.admobsdk.AdmobInterstitial;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  
  final AdmobInterstitial interstitial;
  
  public InterstitialLoadCallback(AdmobInterstitial ad) {
    this.interstitial = ad;
  }
  
  public final void onAdFailedToLoad(LoadAdError error) {
    AdmobInterstitial.getActivity(this.interstitial).runOnUiThread(new InterstitialFailedToLoadRunnable(this, error));
  }
  
  public final void onAdLoaded(InterstitialAd interstitialAd) {
    AdmobInterstitial.setInterstitialAd(this.interstitial, interstitialAd);
    AdmobInterstitial.getActivity(this.interstitial).runOnUiThread(new InterstitialLoadedRunnable(this));
  }
}
