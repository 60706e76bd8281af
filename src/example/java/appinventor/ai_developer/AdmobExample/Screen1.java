/*
 * Builds an App Inventor form that starts a local licence-list server and a local consent server
 * on free ports and sends the SDK's two URL properties to them. It then creates the ad and consent
 * components and starts their loads. dispatchEvent prints each event and continues the flow: on
 * AdLoaded it shows each full-screen ad or builds the native view, and on FormAvailable it loads
 * and shows the consent form. onDestroy stops both servers.
 */
package appinventor.ai_developer.AdmobExample;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.admobsdk.AdmobAppOpen;
import com.rentenor.admobsdk.AdmobBanner;
import com.rentenor.admobsdk.AdmobInterstitial;
import com.rentenor.admobsdk.AdmobNative;
import com.rentenor.admobsdk.AdmobRewarded;
import com.rentenor.admobsdk.AdmobRewardedInterstitial;
import com.rentenor.admobsdk.AdmobSdk;
import com.rentenor.admobsdk.ConsentForm;
import com.rentenor.admobsdk.helpers.AdmobAdStyle;
import com.rentenor.admobsdk.helpers.AdmobBannerAdSize;
import com.rentenor.admobsdk.helpers.AdmobBannerCollapsible;
import com.rentenor.admobsdk.helpers.AdmobDebugGeography;
import com.rentenor.admobsdk.helpers.AdmobNativeAdView;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.consent.ConsentServiceServer;
import standin.license.LicenseListServer;

/**
 * An App Inventor screen as the host builds it: it creates the eight components, sets a few of
 * their properties, calls their main blocks and prints every event it receives.
 */
public class Screen1 extends Form {
    private LicenseListServer licenseList;
    private ConsentServiceServer consentService;
    /**
     * The banner is shown in this arrangement.
     */
    private VerticalArrangement bannerBox;
    /**
     * FinishPopulatingViews places the finished native ad in this arrangement.
     */
    private VerticalArrangement nativeBox;
    /**
     * The components are kept in fields so that dispatchEvent can tell which one raised an event
     * by comparing references with ==.
     */
    private AdmobInterstitial interstitial;
    private AdmobAppOpen appOpen;
    private AdmobRewarded rewarded;
    private AdmobRewardedInterstitial rewardedInterstitial;
    private AdmobNative nativeAd;
    private ConsentForm consent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            int listPort;
            int consentPort;
            // Two free local ports for the stand-ins.
            try (ServerSocket a = new ServerSocket(0); ServerSocket b = new ServerSocket(0)) {
                listPort = a.getLocalPort();
                consentPort = b.getLocalPort();
            }
            licenseList = LicenseListServer.start(listPort);
            consentService = ConsentServiceServer.start(consentPort);
            // The properties are set before any SDK component is created below.
            System.setProperty("com.rentenor.admobsdk.licenseListUrl", "http://127.0.0.1:" + listPort + "/");
            System.setProperty("com.rentenor.admobsdk.consentServiceUrl", "http://127.0.0.1:" + consentPort + "/");
        } catch (IOException e) {
            // onCreate cannot throw a checked exception, so a failed bind or start is wrapped and
            // stops the screen's creation.
            throw new RuntimeException(e);
        }

        bannerBox = new VerticalArrangement(this);
        nativeBox = new VerticalArrangement(this);

        AdmobSdk sdk = new AdmobSdk(this);
        sdk.TestMode(true);
        sdk.Initialize(false);
        sdk.QueryInfo("ca-app-pub-3940256099942544/6300978111", AdmobAdStyle.Banner);
        // A web view placed in an arrangement (as a WebViewer is) is registered with the ads SDK.
        VerticalArrangement webBox = new VerticalArrangement(this);
        ((ViewGroup) webBox.getView()).addView(new WebView(this));
        sdk.RegisterWebView(webBox);
        // RunExample prints the text of any view whose text starts with "Ad inspector".
        sdk.OpenAdInspector();

        AdmobBanner banner = new AdmobBanner(this);
        banner.AdUnitId("ca-app-pub-3940256099942544/6300978111");
        banner.Collapsible(AdmobBannerCollapsible.Bottom);
        banner.LoadAd(AdmobBannerAdSize.Standard);
        banner.ShowAd(bannerBox);

        interstitial = new AdmobInterstitial(this);
        interstitial.LoadAd();
        appOpen = new AdmobAppOpen(this);
        appOpen.LoadAd();
        rewarded = new AdmobRewarded(this);
        rewarded.LoadAd();
        rewardedInterstitial = new AdmobRewardedInterstitial(this);
        rewardedInterstitial.LoadAd();

        nativeAd = new AdmobNative(this);
        nativeAd.StartMuted(true);
        nativeAd.LoadAd();

        consent = new ConsentForm(this);
        consent.DebugGeography(AdmobDebugGeography.EEA);
        consent.GetInformation();
    }

    /** The screen's event handlers: print every event, and run the few follow-up blocks. */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // String.valueOf turns a null argument into "null", so printing never fails. For example,
        // AdLoaded with args (a, null) prints "Name.AdLoaded(a, null)".
        List<String> values = new ArrayList<>();
        for (Object arg : args) {
            values.add(String.valueOf(arg));
        }
        System.out.println(componentName + "." + eventName + "(" + String.join(", ", values) + ")");
        if (eventName.equals("AdLoaded")) {
            // Each full-screen format is shown as soon as it has loaded. RunExample then presses
            // each dialog's Close button.
            if (component == interstitial) {
                interstitial.ShowAd();
            } else if (component == appOpen) {
                appOpen.ShowAd();
            } else if (component == rewarded) {
                rewarded.ShowAd();
            } else if (component == rewardedInterstitial) {
                rewardedInterstitial.ShowAd();
            } else if (component == nativeAd) {
                // For the native component, AdLoaded's second argument is taken as the ad's view
                // component and its third as the ad details. A different argument order would fail
                // the cast or pass the wrong value.
                showNative((AndroidViewComponent) args[1], args[2]);
            }
        } else if (component == consent && eventName.equals("FormAvailable")) {
            // The form is requested only after the consent information reports FormAvailable.
            consent.LoadAndShowFormIfRequired();
        }
        // Every event is reported as handled, including events with no follow-up.
        return true;
    }

    private void showNative(AndroidViewComponent adView, Object details) {
        // The template is filled with the headline, body and call-to-action text read from the
        // details. The views are then registered, populated by id, and finally placed in
        // nativeBox, in that order.
        nativeAd.CreateTemplate(adView, "native_template.json", YailList.makeList(Arrays.asList(
                nativeAd.GetAdContent(details, AdmobNativeAdView.HeadlineView),
                nativeAd.GetAdContent(details, AdmobNativeAdView.BodyView),
                nativeAd.GetAdContent(details, AdmobNativeAdView.CallToActionView))));
        // This cast throws if the ad view component is not a VerticalArrangement.
        nativeAd.RegisterRootView((VerticalArrangement) adView);
        nativeAd.PopulateView("headline", AdmobNativeAdView.HeadlineView);
        nativeAd.PopulateView("body", AdmobNativeAdView.BodyView);
        nativeAd.PopulateView("icon", AdmobNativeAdView.IconView);
        nativeAd.PopulateView("action", AdmobNativeAdView.CallToActionView);
        nativeAd.FinishPopulatingViews(nativeBox);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both servers are stopped after super.onDestroy().
        licenseList.stop();
        consentService.stop();
    }
}
