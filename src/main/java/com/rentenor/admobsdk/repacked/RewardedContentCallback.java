/*
 * Relays the full-screen events of a rewarded ad to the rewarded component on the UI thread, using
 * one Runnable per event. The stored ad is cleared as soon as it shows, and again on dismissal or
 * a failed show, so a shown or failed ad is not offered again. Each event is posted after the
 * clearing. Click and impression events change no stored state.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rentenor.admobsdk.AdmobRewarded;

public final class RewardedContentCallback extends FullScreenContentCallback {
  
  final AdmobRewarded rewardedAd;
  
  public RewardedContentCallback(AdmobRewarded rewarded) {
    this.rewardedAd = rewarded;
  }
  
  public final void onAdClicked() {
    AdmobRewarded.getActivity(this.rewardedAd).runOnUiThread(new RewardedClickedTask(this));
  }
  
  public final void onAdDismissedFullScreenContent() {
    AdmobRewarded.setRewardedAd(this.rewardedAd, null);
    AdmobRewarded.getActivity(this.rewardedAd).runOnUiThread(new RewardedDismissedRunnable(this));
  }
  
  public final void onAdFailedToShowFullScreenContent(AdError error) {
    AdmobRewarded.setRewardedAd(this.rewardedAd, null);
    AdmobRewarded.getActivity(this.rewardedAd).runOnUiThread(new RewardedFailedToShowRunnable(this, error));
  }
  
  public final void onAdImpression() {
    AdmobRewarded.getActivity(this.rewardedAd).runOnUiThread(new RewardedImpressionTask(this));
  }
  
  public final void onAdShowedFullScreenContent() {
    AdmobRewarded.setRewardedAd(this.rewardedAd, null);
    AdmobRewarded.getActivity(this.rewardedAd).runOnUiThread(new RewardedShownRunnable(this));
  }
}
