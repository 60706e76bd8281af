/*
 * Relays the full-screen events of an interstitial ad from the ads SDK to the interstitial
 * component, posting each one on the activity's UI thread through a Runnable created per event. In
 * contrast to the app-open and rewarded callbacks, no handler here clears the stored ad or changes
 * any other component state. Each handler only resolves the activity and posts the matching task.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rentenor.admobsdk.AdmobInterstitial;

public final class InterstitialContentCallback extends FullScreenContentCallback {
  
  final AdmobInterstitial interstitialAd;
  
  public InterstitialContentCallback(AdmobInterstitial interstitial) {
    this.interstitialAd = interstitial;
  }
  
  public final void onAdClicked() {
    AdmobInterstitial.getActivity(this.interstitialAd).runOnUiThread(new ClickNotifier(this));
  }
  
  public final void onAdDismissedFullScreenContent() {
    AdmobInterstitial.getActivity(this.interstitialAd).runOnUiThread(new InterstitialDismissedRunnable(this));
  }
  
  public final void onAdFailedToShowFullScreenContent(AdError error) {
    AdmobInterstitial.getActivity(this.interstitialAd).runOnUiThread(new InterstitialFailedToShowRunnable(this, error));
  }
  
  public final void onAdImpression() {
    AdmobInterstitial.getActivity(this.interstitialAd).runOnUiThread(new ImpressionNotifier(this));
  }
  
  public final void onAdShowedFullScreenContent() {
    AdmobInterstitial.getActivity(this.interstitialAd).runOnUiThread(new InterstitialShownRunnable(this));
  }
}
