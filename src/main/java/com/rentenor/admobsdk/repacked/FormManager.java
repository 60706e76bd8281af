package com.rentenor.admobsdk.repacked;

import android.app.Activity;

/**
 * The consent information: updated by the request factory, its status kept in the preferences.
 */
public final class FormManager implements ConsentInfo {
    private final ConsentPreferences preferences;
    private final RequestFactory requestFactory;
    private final ConsentManager consentManager;

    FormManager(ConsentPreferences preferences, RequestFactory requestFactory, ConsentManager consentManager) {
        this.preferences = preferences;
        this.requestFactory = requestFactory;
        this.consentManager = consentManager;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, RequestConfig config, ConsentInfoSuccessListener onSuccess, ConsentInfoUpdateListener onFailure) {
        this.requestFactory.request(activity, config, onSuccess, onFailure);
    }

    /**
     * Ads may be requested when consent is not required or was obtained.
     */
    @Override
    public boolean canRequestAds() {
        int status = this.preferences.getConsentStatus();
        return status == 1 || status == 3;
    }

    /**
     * Forgets the answers, the status and the offered form.
     */
    @Override
    public void reset() {
        this.preferences.clear();
        this.consentManager.moduleReference.set(null);
    }
}
