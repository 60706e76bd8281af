/*
 * Receives the full-screen events of a rewarded interstitial from the ads SDK: clicked, dismissed,
 * failed to show, impression and shown. Each event is moved onto the UI thread of the
 * interstitial's activity, wrapped in a task made for that event, and the task calls back into the
 * same interstitial.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rentenor.admobsdk.AdmobRewardedInterstitial;

public final class RewardedInterstitialContentCallback extends FullScreenContentCallback {
    final AdmobRewardedInterstitial interstitial;

    public RewardedInterstitialContentCallback(AdmobRewardedInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public final void onAdClicked() {
        // Each handler uses runOnUiThread, which runs the task at once when the caller is already
        // on the UI thread and otherwise posts it. The activity must still be reachable through
        // getActivity when the event arrives.
        AdmobRewardedInterstitial.getActivity(this.interstitial).runOnUiThread(new RewardedInterstitialClickedTask(this));
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdmobRewardedInterstitial.getActivity(this.interstitial).runOnUiThread(new AdDismissedTask(this));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The AdError goes to the task unchanged, so the interstitial sees the SDK's own error.
        AdmobRewardedInterstitial.getActivity(this.interstitial).runOnUiThread(new AdFailedToDisplayTask(this, adError));
    }

    @Override
    public final void onAdImpression() {
        AdmobRewardedInterstitial.getActivity(this.interstitial).runOnUiThread(new RewardedInterstitialImpressionTask(this));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdmobRewardedInterstitial.getActivity(this.interstitial).runOnUiThread(new AdShowedTask(this));
    }
}
