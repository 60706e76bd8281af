/*
 * Shows a rewarded full-screen ad from the Google Mobile Ads SDK as an App Inventor non-visible
 * component. LoadAd starts an asynchronous load answered by RewardedLoadCallback, and ShowAd
 * displays whatever ad is held in rewardedAd, which only setRewardedAd assigns. Calls must come in
 * that order, since ShowAd without a stored ad just raises AdFailedToDisplay. The event methods at
 * the end are what the callback objects, each built with this component, can call to reach the
 * app's blocks.
 */
package com.rentenor.admobsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.rentenor.admobsdk.repacked.AdConstants;
import com.rentenor.admobsdk.repacked.AdUnitResolver;
import com.rentenor.admobsdk.repacked.HashUtil;
import com.rentenor.admobsdk.repacked.LicenseManager;
import com.rentenor.admobsdk.repacked.RewardedContentCallback;
import com.rentenor.admobsdk.repacked.RewardedEarnedListener;
import com.rentenor.admobsdk.repacked.RewardedLoadCallback;

public class AdmobRewarded extends AndroidNonvisibleComponent{
    /**
     * Stays null until setRewardedAd stores an ad; ShowAd tests it to choose between showing and
     * reporting a failure.
     */
    private RewardedAd rewardedAd;
    private final Activity activity;
    /**
     * Default unit ID, used until the AdUnitId setter replaces it; LoadAd passes it through
     * AdUnitResolver with the REWARDED format rather than to the SDK directly.
     */
    private String adUnitId = "ca-app-pub-3940256099942544/5224354917";
    public AdmobRewarded(ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
        new LicenseManager("AdmobAds");
    }
    // Accessors used by the ad callbacks
    public static Activity getActivity(AdmobRewarded rewarded){
        return rewarded.activity;
    }
    /**
     * Returns its argument so the caller can store and use the ad in one expression; storing null
     * makes the next ShowAd report a failure.
     */
    public static RewardedAd setRewardedAd(AdmobRewarded rewarded, RewardedAd ad){
        rewarded.rewardedAd = ad;
        return ad;
    }
    public String AdUnitId(){
        return adUnitId;
    }
    public void AdUnitId(String adUnitId){
        this.adUnitId = adUnitId;
    }

    public void LoadAd(){
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(activity, AdUnitResolver.resolve(activity, adUnitId, AdConstants.REWARDED, null), request, new RewardedLoadCallback(this));
    }
    public void ShowAd(){
        if(rewardedAd != null){
            rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(this));
            new HashUtil();
            SharedPreferences sharedPreferences = activity.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE);
            // Reads the flag committed by AdmobSdk.ImmersiveMode in the same preferences file;
            // false when it was never set.
            rewardedAd.setImmersiveMode(sharedPreferences.getBoolean("immersiveMode", false));
            rewardedAd.show(activity, new RewardedEarnedListener(this));
        }
        else{
            AdFailedToDisplay("Rewarded ad was not ready to be shown. Make sure you have set AdUnitId and you invoke this after LoadAd");
        }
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
    public void AdOnReward(String type, int amount){
        EventDispatcher.dispatchEvent(this, "AdOnReward", type, amount);
    }
    public void AdShowed() {
        EventDispatcher.dispatchEvent(this, "AdShowed");
    }
}
