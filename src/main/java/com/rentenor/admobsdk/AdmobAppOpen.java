package com.rentenor.admobsdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.rentenor.admobsdk.repacked.AdConstants;
import com.rentenor.admobsdk.repacked.AdUnitResolver;
import com.rentenor.admobsdk.repacked.AppOpenContentCallback;
import com.rentenor.admobsdk.repacked.AppOpenLoadCallback;
import com.rentenor.admobsdk.repacked.HashUtil;
import com.rentenor.admobsdk.repacked.LicenseManager;

/**
 * App Inventor component for one AppOpenAd. Loading and showing are separate calls, and the loaded
 * ad is kept in between.
 */
public class AdmobAppOpen extends AndroidNonvisibleComponent {
  private final Activity activity;

  private AppOpenAd appOpenAd;

  /**
   * Only setShowing changes this. ShowAd reads it but never sets it, so once it is true every
   * later ShowAd is refused.
   */
  private boolean showing = false;

  /**
   * Default unit used until AdUnitId(String) is called. It passes through AdUnitResolver on every
   * load rather than going straight to the SDK.
   */
  private String adUnitId = "ca-app-pub-3940256099942544/9257395921";

  private boolean repl = false;

    /**
     * These static accessors let the load and content callbacks in another package reach private
     * state. The setters return the value they assign.
     */
    public static Activity getActivity(final AdmobAppOpen instance) {
        return instance.activity;
    }
    public static AppOpenAd setAppOpenAd(final AdmobAppOpen instance,final AppOpenAd value) {
        return instance.appOpenAd = value;
    }
    public static boolean setShowing(final AdmobAppOpen instance,final boolean value) {
        return instance.showing = value;
    }

  public AdmobAppOpen(ComponentContainer container) {
    super(container.$form());
    this.activity = container.$context();
    // Read once at construction. It decides whether LoadAd makes any request at all.
    repl = container.$form().isRepl();

    new LicenseManager("AdmobAds");
  }

  /**
  * This event raised when the user taps on the app open ad.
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
  * Loads an app open ad. Not available in the companion; exported apps only.
  */
  public void LoadAd() {
    // In the companion no request is made, and the refusal is reported through AdFailedToDisplay.
    if (repl) {
      AdFailedToDisplay("Please export the app to load AppOpenAd!");
      return;
    }
    AppOpenAd.load(activity, AdUnitResolver.resolve(activity, adUnitId, AdConstants.APP_OPEN, null), new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
  }

  /**
  * Presents app open ad.
  * 
  * This method may only be called once and not called if it was already showed. 
  * Invoking it again will produce an error!
  */
  public void ShowAd() {
    // Refused before a load has delivered an ad and after showing becomes true. A new load alone
    // does not get past this while showing stays true.
    if (showing || appOpenAd == null) {
      AdFailedToDisplay("App open ad is not loaded or already showing or showed!");
      return;
    }
    // The callback is set before show() so that full-screen events from this show reach this
    // component.
    appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(this));
    new HashUtil();
    // The immersive flag is read from the private shared preferences "AdmobAds" and is false when
    // the key is absent.
    appOpenAd.setImmersiveMode(activity.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE).getBoolean("immersiveMode", false));
    appOpenAd.show(activity);
  }

}
