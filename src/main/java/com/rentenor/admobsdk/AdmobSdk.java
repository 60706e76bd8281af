/*
 * Configures the Google Mobile Ads SDK for the whole app and starts its initialization. The
 * test-mode and immersive flags are committed to the "AdmobAds" shared preferences, where the ad
 * and consent components read them. Request settings are written into the SDK's process-wide
 * RequestConfiguration by copying the current one, changing one field and setting it back.
 * Initialize applies the test-device list and then runs SdkInitTask on a new thread, whose results
 * can be reported through InitializeSuccess. QueryInfo and OpenAdInspector likewise hand callback
 * objects built with this component to the SDK, and those objects can call the event methods here.
 */
package com.rentenor.admobsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzb;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzbjc;
import com.google.android.gms.internal.ads.zzbyj;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.admobsdk.helpers.AdmobAdStyle;
import com.rentenor.admobsdk.helpers.AdmobChildDirectedTreatment;
import com.rentenor.admobsdk.helpers.AdmobMaxAdContentRating;
import com.rentenor.admobsdk.helpers.AdmobPersonalizationState;
import com.rentenor.admobsdk.helpers.AdmobUnderAgeOfConsent;
import com.rentenor.admobsdk.helpers.AdmobVolume;
import com.rentenor.admobsdk.repacked.AdLoadTask;
import com.rentenor.admobsdk.repacked.AdInspectorClosedListener;
import com.rentenor.admobsdk.repacked.BooleanConverter;
import com.rentenor.admobsdk.repacked.HashUtil;
import com.rentenor.admobsdk.repacked.LicenseManager;
import com.rentenor.admobsdk.repacked.RequestCallback;
import com.rentenor.admobsdk.repacked.SdkInitTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AdmobSdk extends AndroidNonvisibleComponent {
    private final Activity activity;
    public AdmobSdk(ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
        new LicenseManager("AdmobAds");
    }
    // Accessor used by the initialization and inspector callbacks
    public static Activity getActivity(AdmobSdk sdk) {
        return sdk.activity;
    }
    public void TestMode(Object testing) {
        new HashUtil();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("testMode", BooleanConverter.convert(testing));
        // commit writes synchronously, so a following IsTestMode here or GetInformation on
        // ConsentForm already sees the new value.
        editor.commit();
    }
    /**
     * False until TestMode has stored a value; Initialize and TestDevicesId consult it through
     * applyTestDeviceConfiguration.
     */
    public boolean IsTestMode(){
        new HashUtil();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("testMode", false);
    }
    public void ImmersiveMode(Object immersive) {
        new HashUtil();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("immersiveMode", BooleanConverter.convert(immersive));
        // Read later by ShowAd in the rewarded components, so it only affects ads shown after this
        // call.
        editor.commit();
    }
    public boolean IsImmersiveMode(){
        new HashUtil();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("immersiveMode", false);
    }
    /**
     * Adds this device's own ID to the test-device list when test mode is on, then installs the
     * configuration in the SDK. The configuration is set even when test mode is off, so changes
     * the caller made to the builder are applied either way.
     */
    private void applyTestDeviceConfiguration(RequestConfiguration.Builder configuration){
        if (IsTestMode()) {
            List<String> testIds = configuration.build().getTestDeviceIds();
            String id = SelfDeviceId();
            // With no list yet, a fresh one holds just this device; otherwise the ID is added only
            // when absent, so repeated calls do not duplicate it.
            if (testIds == null) {
                testIds = new ArrayList<>();
                testIds.add(id);
            } else if (testIds.isEmpty() || !testIds.contains(id)) {
                testIds.add(id);
            }
            configuration.setTestDeviceIds(testIds);
        }
        MobileAds.setRequestConfiguration(configuration.build());
    }
    public void PublisherFirstPartyId(Object enabled) {
        MobileAds.putPublisherFirstPartyIdEnabled(BooleanConverter.convert(enabled));
    }
    public void AppMuted(Object mute){
        MobileAds.setAppMuted(BooleanConverter.convert(mute));
    }
    public void AppVolume(AdmobVolume value){
        MobileAds.setAppVolume(value.toUnderlyingValue());
    }
    /**
     * Accepts the helper enum, one of the strings "True", "False" or "Unspecified", or a Boolean,
     * mapping them to 1, 0 and -1. For example Boolean false gives 0, while any other string or
     * any other type leaves -1.
     */
    public void TagForChildDirectedTreatment(Object value){
        int rating = -1;

        if(value instanceof AdmobChildDirectedTreatment){
            rating = ((AdmobChildDirectedTreatment) value).toUnderlyingValue();
        } else if (value instanceof String) {
            switch (value.toString()) {
                case "True":
                    rating = 1;
                    break;
                case "False":
                    rating = 0;
                    break;
                case "Unspecified":
                default:
                    rating = -1;
                    break;
            }
        }
        else if(value instanceof Boolean){
            rating = ((Boolean) value) ? 1 : 0;
        }

        // Starts from the current SDK configuration so test devices, content rating and the other
        // tags set earlier are kept.
        RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
        builder.setTagForChildDirectedTreatment(rating);
        MobileAds.setRequestConfiguration(builder.build());


    }
    /**
     * Same mapping as TagForChildDirectedTreatment: "True" gives 1, "False" 0, a Boolean true 1,
     * and anything unrecognized -1.
     */
    public void TagForUnderAgeOfConsent(Object value){
        int rating = -1;

        if(value instanceof AdmobUnderAgeOfConsent){
            rating = ((AdmobUnderAgeOfConsent) value).toUnderlyingValue();
        } else if (value instanceof String) {
            switch (value.toString()) {
                case "True":
                    rating = 1;
                    break;
                case "False":
                    rating = 0;
                    break;
                case "Unspecified":
                default:
                    rating = -1;
                    break;
            }
        }
        else if(value instanceof Boolean){
            rating = ((Boolean) value) ? 1 : 0;
        }

        RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
        builder.setTagForUnderAgeOfConsent(rating);
        MobileAds.setRequestConfiguration(builder.build());
    }
    public void PublisherPrivacyPersonalizationState(AdmobPersonalizationState state){
        // Skipped in the companion app, so the setting only takes effect in a built app.
        if(form.isRepl()){
            return;
        }
        // Starts at DEFAULT, which stays if the helper value matches none of the three cases.
        RequestConfiguration.PublisherPrivacyPersonalizationState personalization = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
        switch (state){
            case Default:

                personalization = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
                break;
            case Enabled:
                personalization = RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED;
                break;
            case Disabled:
                personalization = RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED;
                break;
        }
        RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
        builder.setPublisherPrivacyPersonalizationState(personalization);
        MobileAds.setRequestConfiguration(builder.build());
    }
    public void MaxAdContentRating(Object value){
        // General audiences is the fallback: a string outside the five names, or a value of any
        // other type, still sets G rather than leaving the previous rating.
        String rating = RequestConfiguration.MAX_AD_CONTENT_RATING_G;

        if (value instanceof AdmobMaxAdContentRating) {
                rating = ((AdmobMaxAdContentRating) value).toUnderlyingValue();
        } else if (value instanceof String) {
                switch (value.toString()) {
                    case "GeneralAudiences":
                        rating = RequestConfiguration.MAX_AD_CONTENT_RATING_G;
                        break;
                    case "UnspecifiedAudiences":
                        rating = RequestConfiguration.MAX_AD_CONTENT_RATING_UNSPECIFIED;
                        break;
                    case "AudiencesWithParentalGuidance":
                        rating = RequestConfiguration.MAX_AD_CONTENT_RATING_PG;
                        break;
                    case "TeenAndOlderAudiences":
                        rating = RequestConfiguration.MAX_AD_CONTENT_RATING_T;
                        break;
                    case "MatureAudiences":
                        rating = RequestConfiguration.MAX_AD_CONTENT_RATING_MA;
                        break;
                }
        }
        RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
        builder.setMaxAdContentRating(rating);
        MobileAds.setRequestConfiguration(builder.build());
    }
    public String SdkVersion(){
        return MobileAds.getVersion().toString();
    }
    public String SelfDeviceId(){
        new HashUtil();
        // MD5 hex of the Android ID in upper case; ConsentForm computes the same value, so both
        // components register the device under one ID.
        return HashUtil.md5Hex(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
    }
    /**
     * Accepts a comma-separated string or a YailList. For example "A1, B2" is split and trimmed to
     * [A1, B2], while a single ID with no comma becomes a one-element list. An empty string or any
     * other type leaves the builder's current list, but the configuration is still reapplied
     * below; null does nothing at all.
     */
    public void TestDevicesId(Object ids){
        if(ids != null){
            RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
            if(ids instanceof String){
                if(!ids.toString().isEmpty()){
                    if(ids.toString().contains(",")){
                        String[] values = ids.toString().split(",");
                        List<String> list = new ArrayList<>();
                        for(String value: values){
                            list.add(value.trim());
                        }
                        builder.setTestDeviceIds(list);
                    }
                    else{
                        builder.setTestDeviceIds(Arrays.asList(ids.toString()));
                    }
                }
            }
            else if(ids instanceof YailList){
                String[] list = ((YailList) ids).toStringArray();
                builder.setTestDeviceIds(Arrays.asList(list));
            }
            // Applying through the shared helper also adds this device's own ID when test mode is
            // on, so the stored list can end up one longer than what was passed.
            applyTestDeviceConfiguration(builder);

        }
    }
    /**
     * Reads the list back from the live SDK configuration, so it includes any ID added by test
     * mode.
     */
    public YailList TestDeviceIds(){
        return YailList.makeList(MobileAds.getRequestConfiguration().getTestDeviceIds());
    }
    public void OpenAdInspector(){
        // AdInspectorClosedListener is built with this component; AdInspectorClosed is the event
        // it can raise with an error code, message and details.
        MobileAds.openAdInspector(activity, new AdInspectorClosedListener(this));
    }
    public void OpenDebugMenu(String adUnitId){
        MobileAds.openDebugMenu(activity, adUnitId);
    }
    public void RegisterWebView(HVArrangement arrangement){
        // The WebView placed in the arrangement (its first component's view) is registered.
        // JavaScript is enabled before the view is registered.
        WebView view = (WebView) ((ViewGroup) arrangement.getView()).getChildAt(0);
        view.getSettings().setJavaScriptEnabled(true);
        MobileAds.registerWebView(view);
    }
    public void AdInspectorClosed(int code, String message, String details){
        EventDispatcher.dispatchEvent(this, "AdInspectorClosed", code, message, details);
    }
    /**
     * Test-device configuration is applied before initialization starts so the first requests
     * already carry it. A true argument turns off mediation adapter initialization before the SDK
     * starts. The work itself runs in SdkInitTask on a new thread, so this method returns before
     * initialization finishes.
     */
    public void Initialize(Object immediate){
        applyTestDeviceConfiguration(MobileAds.getRequestConfiguration().toBuilder());
        if(BooleanConverter.convert(immediate)){
            MobileAds.disableMediationAdapterInitialization(activity);
        }
        new Thread(new SdkInitTask(this)).start();
    }
    public void InitializeSuccess(YailList adapters, YailList adaptersStates, YailList adaptersDescriptions, YailList adaptersLatencies){
        EventDispatcher.dispatchEvent(this, "InitializeSuccess", adapters, adaptersStates, adaptersDescriptions, adaptersLatencies);
    }
    /**
     * Scans the adapter status map for a key containing "mobileads" in any case and returns true
     * as soon as such an adapter reports READY; an empty map, or no matching key, gives false.
     */
    public boolean IsInitialized(){
        Map<String, AdapterStatus> stats = MobileAds.getInitializationStatus().getAdapterStatusMap();
        for(String s: stats.keySet()){
            if(s.toLowerCase().contains("mobileads")){
                AdapterStatus status = stats.get(s);
                if(status.getInitializationState() == AdapterStatus.State.READY){
                    return true;
                }
            }
        }

        return false;
    }
    /**
     * Maps the style to an ad format, with BANNER as the starting value, then asks the SDK for
     * query info for that unit; RequestCallback, built with this component, can report through
     * QueryInfoResult.
     */
    public void QueryInfo(String adUnit, AdmobAdStyle style){
        AdFormat format = AdFormat.BANNER;

        switch (style){
            case Banner:
                format = AdFormat.BANNER;
                break;
            case AppOpen:
                format = AdFormat.APP_OPEN_AD;
                break;
            case Interstitial:
                format = AdFormat.INTERSTITIAL;
                break;
            case Native:
                format = AdFormat.NATIVE;
                break;
            case Rewarded:
                format = AdFormat.REWARDED;
                break;
            case RewardedInterstitial:
                format = AdFormat.REWARDED_INTERSTITIAL;
                break;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        RequestCallback callback = new RequestCallback(this);
        // A null unit fails here with a NullPointerException carrying this message, before any
        // request work begins.
        Preconditions.checkNotNull(adUnit, "AdUnitId cannot be null.");
        zzbhe.zza(activity);
        // When both configuration checks are true, the query is passed to AdLoadTask and the
        // method returns. Otherwise it is issued directly on this thread.
        if ((Boolean) zzbjc.zzj.zze()) {
            if ((Boolean) zzbd.zzc().zzd(zzbhe.zzmF)) {
                zzb.zzb.execute(new AdLoadTask(activity, format, adRequest, adUnit, callback));
                return;
            }
        }

        new zzbyj(activity, format, adRequest == null ? null : adRequest.zza(), adUnit).zzb(callback);
    }
    public void QueryInfoResult(boolean result, String info){
        EventDispatcher.dispatchEvent(this, "QueryInfoResult", result, info);
    }
}
