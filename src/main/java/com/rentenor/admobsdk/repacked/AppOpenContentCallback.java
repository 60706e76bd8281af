/*
 * Receives full-screen lifecycle events from the ads SDK for an app-open ad and re-raises each one
 * on the activity's UI thread, using one small Runnable per event, so the component's events fire
 * on the thread that runs the app's UI. Dismissal clears the stored ad and the showing flag before
 * its event is posted, and a successful show sets the flag first, so event handlers see the
 * updated state.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rentenor.admobsdk.AdmobAppOpen;

public final class AppOpenContentCallback extends FullScreenContentCallback {
  
  final AdmobAppOpen appOpenAd;
  
  public AppOpenContentCallback(AdmobAppOpen appOpen) {
    this.appOpenAd = appOpen;
  }
  
  public final void onAdClicked() {
    AdmobAppOpen.getActivity(this.appOpenAd).runOnUiThread(new AppOpenClickedRunnable(this));
  }
  
  public final void onAdDismissedFullScreenContent() {
    AdmobAppOpen.setAppOpenAd(this.appOpenAd, null);
    AdmobAppOpen.setShowing(this.appOpenAd, false);
    AdmobAppOpen.getActivity(this.appOpenAd).runOnUiThread(new AppOpenDismissedRunnable(this));
  }
  
  public final void onAdFailedToShowFullScreenContent(AdError error) {
    AdmobAppOpen.getActivity(this.appOpenAd).runOnUiThread(new AppOpenFailedToShowRunnable(this, error));
  }
  
  public final void onAdImpression() {
    AdmobAppOpen.getActivity(this.appOpenAd).runOnUiThread(new AppOpenImpressionRunnable(this));
  }
  
  public final void onAdShowedFullScreenContent() {
    AdmobAppOpen.setShowing(this.appOpenAd, true);
    AdmobAppOpen.getActivity(this.appOpenAd).runOnUiThread(new AppOpenShownRunnable(this));
  }
}
