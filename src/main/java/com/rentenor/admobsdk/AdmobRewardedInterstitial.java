/*
 * Same load-then-show flow as the rewarded component, but for the rewarded interstitial format.
 * LoadAd hands the request to RewardedInterstitialLoadCallback and returns at once. ShowAd acts
 * only on the ad stored through setRewardedInterstitialAd, attaching content and reward callbacks
 * built with this component before calling show. Without a stored ad it raises AdFailedToDisplay
 * instead of throwing. Immersive mode comes from the "immersiveMode" preference that AdmobSdk
 * writes.
 */
package com.rentenor.admobsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.rentenor.admobsdk.repacked.AdConstants;
import com.rentenor.admobsdk.repacked.AdUnitResolver;
import com.rentenor.admobsdk.repacked.HashUtil;
import com.rentenor.admobsdk.repacked.RewardedInterstitialEarnedListener;
import com.rentenor.admobsdk.repacked.RewardedInterstitialContentCallback;
import com.rentenor.admobsdk.repacked.LicenseManager;
import com.rentenor.admobsdk.repacked.RewardedInterstitialLoadCallback;

public class AdmobRewardedInterstitial extends AndroidNonvisibleComponent{
    private final Activity activity;
    /**
     * Default unit ID, used until the AdUnitId setter replaces it; the value returned by
     * AdUnitResolver for it is what the load actually uses.
     */
    private String adUnitId = "ca-app-pub-3940256099942544/5354046379";
    /**
     * Null until setRewardedInterstitialAd stores an ad, so before a load succeeds ShowAd does
     * nothing but raise the failure event.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;
    public AdmobRewardedInterstitial(ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
        new LicenseManager("AdmobAds");
    }
    // Accessors used by the ad callbacks
    public static Activity getActivity(AdmobRewardedInterstitial interstitial) {
        return interstitial.activity;
    }
    public static RewardedInterstitialAd setRewardedInterstitialAd(AdmobRewardedInterstitial interstitial, RewardedInterstitialAd ad) {
        interstitial.rewardedInterstitialAd = ad;
        return ad;
    }
    public String AdUnitId() {
        return adUnitId;
    }
    public void AdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
    public void LoadAd(){
        AdRequest request = new AdRequest.Builder().build();
        // The unit ID is resolved for the REWARDED_INTERSTITIAL format. The result goes to
        // RewardedInterstitialLoadCallback, which holds this component.
        RewardedInterstitialAd.load(activity, AdUnitResolver.resolve(activity, adUnitId, AdConstants.REWARDED_INTERSTITIAL, null), request, new RewardedInterstitialLoadCallback(this));
    }
    public void ShowAd(){
        if (rewardedInterstitialAd != null) {
            // Set before show so the callback is already attached when the first full-screen event
            // of this display fires.
            rewardedInterstitialAd.setFullScreenContentCallback(new RewardedInterstitialContentCallback(this));
            new HashUtil();
            SharedPreferences sharedPreferences = activity.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE);
            rewardedInterstitialAd.setImmersiveMode(sharedPreferences.getBoolean("immersiveMode", false));
            // RewardedInterstitialEarnedListener receives the earned reward; AdOnReward is the
            // method here that can pass its type and amount on to the app.
            rewardedInterstitialAd.show(activity, new RewardedInterstitialEarnedListener(this));
        } else {
            // The message tells the app's blocks which calls to check, since this failure comes
            // from call order rather than from the SDK.
            AdFailedToDisplay("Rewarded interstitial ad was not ready to be shown. Make sure you have set AdUnitId and you invoke this after LoadAd");
        }
    }
    public void AdOnReward(String type, int amount){
        EventDispatcher.dispatchEvent(this, "AdOnReward", type, amount);
    }
    public void AdLoaded(){
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }
    public void AdFailedToLoad(String error){
        EventDispatcher.dispatchEvent(this, "AdFailedToLoad", error);
    }
    public void AdFailedToDisplay(String error){
        EventDispatcher.dispatchEvent(this, "AdFailedToDisplay", error);
    }
    public void AdClicked(){
        EventDispatcher.dispatchEvent(this, "AdClicked");
    }
    public void AdDismissed(){
        EventDispatcher.dispatchEvent(this, "AdDismissed");
    }
    public void AdImpression() {
        EventDispatcher.dispatchEvent(this, "AdImpression");
    }
    public void AdShowed() {
        EventDispatcher.dispatchEvent(this, "AdShowed");
    }
}
