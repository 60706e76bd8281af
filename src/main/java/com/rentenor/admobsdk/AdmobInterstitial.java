package com.rentenor.admobsdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.rentenor.admobsdk.repacked.AdConstants;
import com.rentenor.admobsdk.repacked.AdUnitResolver;
import com.rentenor.admobsdk.repacked.HashUtil;
import com.rentenor.admobsdk.repacked.InterstitialContentCallback;
import com.rentenor.admobsdk.repacked.InterstitialLoadCallback;
import com.rentenor.admobsdk.repacked.LicenseManager;

/**
 * Holds one InterstitialAd. The ad is kept after showing, so ShowAd does not require a new load.
 */
public class AdmobInterstitial extends AndroidNonvisibleComponent {
  private final Activity activity;

  private InterstitialAd interstitialAd;

  /**
   * Default unit used until AdUnitId(String) is called. It is resolved through AdUnitResolver on
   * every load.
   */
  private String adUnitId = "ca-app-pub-3940256099942544/1033173712";

    public static Activity getActivity(final AdmobInterstitial instance) {
        return instance.activity;
    }
    /**
     * These static accessors let callbacks in another package reach the activity and store the
     * loaded ad. The setter returns the value it assigns.
     */
    public static InterstitialAd setInterstitialAd(final AdmobInterstitial instance,final InterstitialAd value) {
        return instance.interstitialAd = value;
    }

  public AdmobInterstitial(ComponentContainer container) {
    super(container.$form());
    this.activity = container.$context();

    new LicenseManager("AdmobAds");
  }

  /**
  * This event raised when the user taps on the interstitial ad.
  */
  public void AdClicked() {
    EventDispatcher.dispatchEvent(this, "AdClicked");
  }

  /**
  * This event raised when the ad dismissed as full screen content.
  */
  public void AdDismissed() {
    EventDispatcher.dispatchEvent(this, "AdDismissed");
  }

  /**
  * This event raised when the ad failed to display.
  * 
  * @param errorMessage The error message
  */
  public void AdFailedToDisplay(final String errorMessage) {
    EventDispatcher.dispatchEvent(this, "AdFailedToDisplay", errorMessage);
  }

  /**
  * This event raised when the ad failed to load.
  * 
  * @param errorMessage The error message
  */
  public void AdFailedToLoad(final String errorMessage) {
    EventDispatcher.dispatchEvent(this, "AdFailedToLoad", errorMessage);
  }

  /**
  * This event raised when the ad will record an impression.
  */
  public void AdImpression() {
    EventDispatcher.dispatchEvent(this, "AdImpression");
  }

  /**
  * This event raised when an ad loaded.
  */
  public void AdLoaded() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  /**
  * This event raised when the ad presented full screen content.
  */
  public void AdShowed() {
    EventDispatcher.dispatchEvent(this, "AdShowed");
  }

  /**
  * Gets an identifying string to associate ad requests with an ad unit you define in the AdMob console.
  * @return The administrative label for the property you use this ad unit
  */
  public String AdUnitId() {
    return adUnitId;
  }

  /**
  * Sets an identifying string to associate ad requests with an ad unit you define in the AdMob console.
  * @param adUnitId The administrative label for the property you use this ad unit
  */
  public void AdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /**
  * Loads an interstitial ad.
  */
  public void LoadAd() {
    // LoadAd never assigns interstitialAd itself; only setInterstitialAd changes it, so any
    // earlier ad stays showable meanwhile.
    InterstitialAd.load(activity, AdUnitResolver.resolve(activity, adUnitId, AdConstants.INTERSTITIAL, null), new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
  }

  /**
  * Presents interstitial ad.
  * 
  * This method can be called multiple times after the ad was loaded.Invoking it if before the ad was loaded will produce an error!
  */
  public void ShowAd() {
    // Only a missing ad is refused. Unlike the app open component, no showing flag is kept.
    if (interstitialAd == null) {
      AdFailedToDisplay("Interstitial ad was not ready to be shown. Make sure you have set AdUnitId and you invoke this after LoadAd");
      return;
    }
    // The callback is set on every show, before show(), so that events reach this component.
    interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    new HashUtil();
    // The immersive flag comes from the private shared preferences "AdmobAds" and is false when
    // the key is absent.
    interstitialAd.setImmersiveMode(activity.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE).getBoolean("immersiveMode", false));
    interstitialAd.show(activity);
  }

}
