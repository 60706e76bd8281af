/*
 * Requests the user's consent status and shows a consent form when one is needed, as an App
 * Inventor component. GetInformation builds a request from the fields here, adding debug settings
 * only when the shared "testMode" preference is on. Its outcome arrives through callbacks built
 * with this component, which can raise the events at the end. LoadAndShowFormIfRequired then
 * reports a dismissal straight away when ads can already be requested, or builds the form and
 * loads and shows it. Changes to underAgeOfConsent, debugGeography and forceTesting only reach the
 * SDK at the next GetInformation.
 */
package com.rentenor.admobsdk;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.rentenor.admobsdk.helpers.AdmobDebugGeography;
import com.rentenor.admobsdk.repacked.BooleanConverter;
import com.rentenor.admobsdk.repacked.ConsentComponentHolder;
import com.rentenor.admobsdk.repacked.ConsentException;
import com.rentenor.admobsdk.repacked.ConsentFormBuilder;
import com.rentenor.admobsdk.repacked.ConsentFormCallback;
import com.rentenor.admobsdk.repacked.ConsentFormListener;
import com.rentenor.admobsdk.repacked.ConsentInfo;
import com.rentenor.admobsdk.repacked.ConsentFormLoadCallback;
import com.rentenor.admobsdk.repacked.ConsentInfoUpdateListener;
import com.rentenor.admobsdk.repacked.ConsentManager;
import com.rentenor.admobsdk.repacked.FormModule;
import com.rentenor.admobsdk.repacked.ConsentRequestBuilder;
import com.rentenor.admobsdk.repacked.ConsentSetup;
import com.rentenor.admobsdk.repacked.DebugSettingsBuilder;
import com.rentenor.admobsdk.repacked.HashUtil;
import com.rentenor.admobsdk.repacked.LicenseManager;
import com.rentenor.admobsdk.repacked.RequestConfig;
import com.rentenor.admobsdk.repacked.SubcomponentBuilder;

/**
 * Consent component. ResetState and CanLoadAds rely on consentInformation, which is set when the
 * component is created.
 */
public class ConsentForm extends AndroidNonvisibleComponent {
    private final Activity activity;
    /**
     * Read once in the constructor; when true, GetInformation sends a fixed app ID with the
     * request.
     */
    private boolean repl = false;
    private boolean underAgeOfConsent = false;
    /**
     * Passed on only inside the test-mode debug settings, together with debugGeography.
     */
    private boolean forceTesting = true;
    // 0 = disabled, 1 = EEA, 3 = US, 4 = other
    private int debugGeography = 1;
    private ConsentInfo consentInformation;
    public ConsentForm(ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
        this.repl = container.$form().isRepl();
        this.consentInformation = ConsentComponentHolder.getInstance(activity).getFormManager();

        new LicenseManager("AdmobAds");
    }

    // Accessors used by the consent callbacks
    public static Activity getActivity(ConsentForm form) {
        return form.activity;
    }
    public static ConsentInfo getConsentInformation(ConsentForm form) {
        return form.consentInformation;
    }

    public boolean IsUnderAgeOfConsent() {
        return underAgeOfConsent;
    }
    public void UnderAgeOfConsent(Object underAge) {
        this.underAgeOfConsent = BooleanConverter.convert(underAge);
    }
    public boolean IsForceTesting() {
        return forceTesting;
    }
    /**
     * Accepts the helper enum or one of the strings "EEA", "US", "Other" and "Disabled"; for
     * example "US" stores 3. An unknown string or any other type leaves the previous value.
     */
    public void DebugGeography(Object geography) {
        if(geography instanceof AdmobDebugGeography){
            debugGeography = ((AdmobDebugGeography) geography).toUnderlyingValue();
        } else if (geography instanceof String) {
            switch (geography.toString()){
                case "EEA":
                    debugGeography = 1;
                    break;
                case "US":
                    debugGeography = 3;
                    break;
                case "Other":
                    debugGeography = 4;
                    break;
                case "Disabled":
                    debugGeography = 0;
                    break;
            }
        }
    }
    public void ForceTesting(Object testing) {
        this.forceTesting = BooleanConverter.convert(testing);
    }
    public void GetInformation(){
        ConsentRequestBuilder builder = new ConsentRequestBuilder();
        builder.underAgeOfConsent = underAgeOfConsent;
        new HashUtil();
        // Reads the flag that AdmobSdk.TestMode commits, so debug geography and forced testing are
        // sent only in test mode.
        if(activity.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE).getBoolean("testMode", false)){
            DebugSettingsBuilder settingsBuilder = new DebugSettingsBuilder(activity);
            settingsBuilder.debugGeography = debugGeography;
            new HashUtil();
            // Same upper-case MD5 of the Android ID as AdmobSdk.SelfDeviceId, so this device is a
            // test device for consent as well as for ads.
            String deviceId = HashUtil.md5Hex(Settings.Secure.getString(activity.getContentResolver(), "android_id")).toUpperCase();
            settingsBuilder.testDeviceIds.add(deviceId);
            settingsBuilder.forceTesting = forceTesting;
            builder.debugSettings = settingsBuilder.build();
        }
        // Running inside the companion app
        if(repl){
            builder.appId = "ca-app-pub-3940256099942544~3347511713";
        }
        // Fetched again from the holder so the callbacks and later CanLoadAds and ResetState use
        // the instance that received this request.
        consentInformation = ConsentComponentHolder.getInstance(activity).getFormManager();
        consentInformation.requestConsentInfoUpdate(
                activity,
                new RequestConfig(builder),
                new ConsentFormLoadCallback(this),
                new ConsentInfoUpdateListener(this));
    }
    public void LoadAndShowFormIfRequired(){
        ConsentFormListener listener = new ConsentFormListener(this);
        // When ads can already be requested no form is loaded; the listener is called at once with
        // a null error, as if the form had been closed.
        if (ConsentComponentHolder.getInstance(activity).getFormManager().canRequestAds()) {
            listener.onFormDismissed(null);
            return;
        }
        ConsentManager manager = ConsentComponentHolder.getInstance(activity).getConsentManager();
        ConsentSetup.checkMainThread();
        ConsentFormBuilder formBuilder = new ConsentFormBuilder(activity, listener);
        // The same listener method serves as the form callback, so both the success and the error
        // path below end in onFormDismissed.
        ConsentFormCallback callback = listener::onFormDismissed;
        ConsentSetup.checkMainThread();
        FormModule module = manager.moduleReference.get();
        // Without a form module, the error with code 3 goes to that callback instead of a form
        // being built.
        if (module == null) {
            callback.onConsentFormDismissed(new ConsentException(3, "No available form can be built.").toError());
            return;
        }
        ((SubcomponentBuilder) manager.builderProvider.get()).setModule(module).build().getConsentForm().loadAndShow(formBuilder, callback);
    }
    public void ResetState(){
        // Uses the instance last stored by the constructor or GetInformation.
        consentInformation.reset();
    }
    public boolean CanLoadAds(){
        return consentInformation.canRequestAds();
    }
    public void ReadyToLoadAds(){
        EventDispatcher.dispatchEvent(this, "ReadyToLoadAds");
    }
    public void InfoUpdateFailure(int code, String message){
        EventDispatcher.dispatchEvent(this, "InfoUpdateFailure", code, message);
    }
    public void FormAvailable(){
        EventDispatcher.dispatchEvent(this, "FormAvailable");
    }
    public void FormDismissed(int code, String message){
        EventDispatcher.dispatchEvent(this, "FormDismissed", code, message);
    }
}
