package com.rentenor.admobsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;
import com.rentenor.admobsdk.helpers.AdmobBannerAdSize;
import com.rentenor.admobsdk.helpers.AdmobBannerCollapsible;
import com.rentenor.admobsdk.repacked.AdConstants;
import com.rentenor.admobsdk.repacked.AdUnitResolver;
import com.rentenor.admobsdk.repacked.BannerAdListener;
import com.rentenor.admobsdk.repacked.BannerDestroyListener;
import com.rentenor.admobsdk.repacked.BannerPauseListener;
import com.rentenor.admobsdk.repacked.BannerResumeListener;
import com.rentenor.admobsdk.repacked.LicenseManager;

import java.util.UUID;

/**
 * Holds one AdView. LoadAd creates it and starts the request, and ShowAd puts that view into an
 * arrangement.
 */
public class AdmobBanner extends AndroidNonvisibleComponent {
  private final Activity activity;

  private boolean repl = false;

  private AdView adView;

  /**
   * "none" means no collapsible extras go with the request, and IsCollapsible treats it as off.
   */
  private String collapsibleValue;

  // Initialized with test ad unit
  private String adUnitId = "ca-app-pub-3940256099942544/6300978111";

  /**
   * Set by CustomBanner or InlineAdaptiveBannerAdSize, and the later of the two calls wins. LoadAd
   * reads it only for Custom and MaxHeight; if neither setter was called, those constants load a
   * standard BANNER.
   */
  private AdSize adSize = AdSize.BANNER;

    public static Activity getActivity(final AdmobBanner instance) {
        return instance.activity;
    }
    /**
     * Returns null until the first LoadAd.
     */
    public static AdView getAdView(final AdmobBanner instance) {
        return instance.adView;
    }

  public AdmobBanner(ComponentContainer container) {
    super(container.$form());

    this.collapsibleValue = "none";

    activity = container.$context();
    repl = container.$form().isRepl();

    // The listeners get this component rather than the AdView, because the view is created later
    // and replaced on every LoadAd.
    container.$form().registerForOnPause(new BannerPauseListener(this));
    container.$form().registerForOnResume(new BannerResumeListener(this));
    container.$form().registerForOnDestroy(new BannerDestroyListener(this));

    new LicenseManager("AdmobAds");
  }

  /**
  * This event raised when the user taps on the banner ad.
  */
  public void AdClicked() {
    EventDispatcher.dispatchEvent(this, "AdClicked");
  }

  /**
  * This event raised when the user returns to your application.
  */
  public void AdClosed() {
    EventDispatcher.dispatchEvent(this, "AdClosed");
  }

  /**
  * This event raised when the ad failed to display.
  * @param errorMessage The error message
  */
  public void AdFailedToDisplay(final String errorMessage) {
    EventDispatcher.dispatchEvent(this, "AdFailedToDisplay", errorMessage);
  }

  /**
  * This event raised when the ad failed to load.
  * @param errorMessage The error message
  */
  public void AdFailedToLoad(final String errorMessage) {
    EventDispatcher.dispatchEvent(this, "AdFailedToLoad", errorMessage);
  }

  /**
  * This event raised when an impression has been recorded for an ad.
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
  * This event raised when ad opens an overlay that covers the screen.
  */
  public void AdOpened() {
    EventDispatcher.dispatchEvent(this, "AdOpened");
  }

  /**
  * This event raised when a swipe gesture on the ad is recorded as a click.
  */
  public void AdSwipeGestureClicked() {
    EventDispatcher.dispatchEvent(this, "AdSwipeGestureClicked");
  }

  /**
  * Gets an identifying string to associate ad requests with an ad unit you define in the AdMob console.
  * 
  * @return The administrative label for the property you use this ad unit
  */
  public String AdUnitId() {
    return adUnitId;
  }

  /**
  * Sets an identifying string to associate ad requests with an ad unit you define in the AdMob console.
  * 
  * @param adUnitId The administrative label for the property you use this ad unit
  */
  public void AdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /**
  * Sets the collapsible banner placement.
  * 
  * Accepts an AdmobBannerCollapsible, its name as text, or a boolean (true for Bottom).
  * Any other value leaves the setting unchanged.
  * 
  * @param collapsible The value of the banner placement
  */
  public void Collapsible(final Object collapsible) {
    String collapsibleStr;
    // A null argument matches no branch and leaves the setting unchanged.
    if (collapsible instanceof AdmobBannerCollapsible) {
      collapsibleStr = ((AdmobBannerCollapsible) collapsible).toUnderlyingValue();
    } else if (collapsible instanceof String) {
       {
        // Matching is case-sensitive, so text such as "bottom" or "true" is ignored.
        switch (collapsible.toString()) {
          case "False":
          collapsibleStr = AdmobBannerCollapsible.False.toUnderlyingValue();
          break;
          case "Bottom":
          collapsibleStr = AdmobBannerCollapsible.Bottom.toUnderlyingValue();
          break;
          case "Top":
          collapsibleStr = AdmobBannerCollapsible.Top.toUnderlyingValue();
          break;
          default:
          return;
        }
      }
    } else if (collapsible instanceof Boolean) {
      collapsibleStr = (boolean) collapsible ? AdmobBannerCollapsible.Bottom.toUnderlyingValue() : AdmobBannerCollapsible.False.toUnderlyingValue();
    } else {
      return;
    }
    this.collapsibleValue = collapsibleStr;
  }

  /**
  * Creates custom sized banner ad.
  * 
  * @param width The banner width
  * @param height The banner height
  * @return Custom value
  */
  public AdmobBannerAdSize CustomBanner(int width, int height) {
    // Only stored here. It has no effect until LoadAd(Custom) or LoadAd(MaxHeight).
    this.adSize = new AdSize(width, height);
    return AdmobBannerAdSize.Custom;
  }
  
  /**
  * Create a dynamic sized banner that is full-width and has the specified max height.
  *
  * @param maxHeight Maximum height of the banner.
  * @return MaxHeight value
  */
  public AdmobBannerAdSize InlineAdaptiveBannerAdSize(int maxHeight) {
    // The form width is read now, so later size changes are not reflected until this is called
    // again.
    this.adSize = AdSize.getInlineAdaptiveBannerAdSize(form.Width(), maxHeight);
    return AdmobBannerAdSize.MaxHeight;
  }

  /**
  * Returns true if the banner is collapsible, false otherwise.
  * 
  * @return Whether the ad is collapsible
  */
  public boolean IsCollapsible() {
    // adView is checked for null before isCollapsible() is called on it.
    return !collapsibleValue.equals("none") && adView != null && adView.isCollapsible();
  }

  /**
  * Returns true if the banner is still loading the ad.
  * 
  * @return The state of banner
  */
  public boolean IsLoading() {
    return adView != null && adView.isLoading();
  }

  /**
  * Loads banner ad. Please load banner first, then show the ad into the placement.
  * 
  * After this method has been called, AdLoaded or AdFailedToLoad will be dispatched.
  * 
  * @param adSize The banner ad size
  */
  public void LoadAd(AdmobBannerAdSize adSize) {
    // Every call destroys the previous AdView and builds a new one. ShowAd must run again to
    // display the new view.
    if (adView != null) {
      adView.destroy();
    }
    adView = new AdView(activity);
    // This preset covers any constant the switch does not list. A null adSize throws
    // NullPointerException at the switch.
    AdSize sizeFinal = AdSize.BANNER;

     {
      switch (adSize) {
        case Standard:
        sizeFinal = AdSize.BANNER;
        break;
        case Large:
        sizeFinal = AdSize.LARGE_BANNER;
        break;
        case MediumRectangle:
        sizeFinal = AdSize.MEDIUM_RECTANGLE;
        break;
        case Full:
        sizeFinal = AdSize.FULL_BANNER;
        break;
        case Leaderboard:
        sizeFinal = AdSize.LEADERBOARD;
        break;
        case PortraitAnchoredAdaptive:
        // All adaptive sizes use the form width as the ad width.
        sizeFinal = AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, form.Width());
        break;
        case LandscapeAnchoredAdaptive:
        sizeFinal = AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(activity, form.Width());
        break;
        case CurrentOrientationAnchoredAdaptive:
        sizeFinal = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, form.Width());
        break;
        case MaxHeight:
        case Custom:
        sizeFinal = this.adSize;
        break;
        case LandscapeInlineAdaptive:
        sizeFinal = AdSize.getLandscapeInlineAdaptiveBannerAdSize(activity, form.Width());
        break;
        case PortraitInlineAdaptive:
        sizeFinal = AdSize.getPortraitInlineAdaptiveBannerAdSize(activity, form.Width());
        break;
        case CurrentOrientationInlineAdaptive:
        sizeFinal = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, form.Width());
        break;
      }
    }
    adView.setAdSize(sizeFinal);
    // The resolver also receives the chosen size constant.
    adView.setAdUnitId(AdUnitResolver.resolve(activity, adUnitId,AdConstants.BANNER, adSize));
    adView.setAdListener(new BannerAdListener(this));
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
    // The freshly created view has no loaded ad yet, so check the requested placement directly
    if (!collapsibleValue.equals("none") && !repl) {
      // Collapsible extras are never sent in the companion. Each load gets a fresh random request
      // id.
      Bundle extras = new Bundle();
      extras.putString("collapsible", collapsibleValue);
      extras.putString("collapsible_request_id", UUID.randomUUID().toString());
      adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
    }
    adView.loadAd(adRequestBuilder.build());
  }

  /**
  * Show the banner ad that has been loaded by <b>LoadAd()</b> into your placement.
  * Note: Please load banner first, then show the ad into the placement.
  * 
  * @param placement The Arrangement that the ad to be shown on
  */
  public void ShowAd(HVArrangement placement) {
    // Only a missing LoadAd is refused. The view is attached whether or not loading has finished.
    if (adView == null) {
      String noticeMessage = adView != null && adView.isLoading() ? "Banner ad is still loading" : "Please load the banner ad first";
      AdFailedToDisplay(noticeMessage);
      return;
    }
    // Every existing child of the placement is removed, so the arrangement holds only the banner.
    ViewGroup adContainer = (ViewGroup) placement.getView();
    adContainer.removeAllViews();
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The AdView is first taken out of an arrangement it was shown in before, so it moves here.
    if (adView.getParent() != null) {
      ((ViewGroup) adView.getParent()).removeView(adView);
    }
    adContainer.addView(adView, params);
  }

}
