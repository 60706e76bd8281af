package com.rentenor.admobsdk.repacked;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Applies one answer of the consent service: its write and clear actions through the action
 * handler, its consent status into the preferences; gives the status and the offered form.
 */
final class ConsentResult {
    private final ConsentActionHandler actionHandler;
    private final ConsentPreferences preferences;

    ConsentResult(ConfigStore configStore, ConsentActionHandler actionHandler, ConsentPreferences preferences) {
        this.actionHandler = actionHandler;
        this.preferences = preferences;
    }

    /**
     * Runs on the background thread, where the actions are applied in their order.
     */
    RequestHolder apply(RequestConfig config, JSONObject answer) {
        JSONArray actions = answer.optJSONArray("actions");
        for (int i = 0; actions != null && i < actions.length(); i++) {
            JSONObject action = actions.optJSONObject(i);
            String name = action == null ? "" : action.optString("action");
            JSONObject args = action == null ? null : action.optJSONObject("args");
            if (!this.actionHandler.handleAction(name, args != null ? args : new JSONObject())) {
                Log.d("UserMessagingPlatform", "Unknown action: " + name);
            }
        }
        int status = answer.optInt("consent_status", 0);
        this.preferences.setConsentStatus(status);
        String formUrl = answer.optString("form_url", "");
        return new RequestHolder(status, config, formUrl.isEmpty() ? null : new FormModule(formUrl));
    }
}
