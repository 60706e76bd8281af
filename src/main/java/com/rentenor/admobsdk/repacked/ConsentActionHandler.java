/*
 * Handles two actions that arrive with JSON arguments. "write" stores each argument in shared
 * preferences and may push consent statuses to Firebase; "clear" removes a list of keys. For a
 * write, each key is resolved to a PreferenceKey and its value is stored with the editor for that
 * key's file. The JSON key is then added to storage.writtenKeys, which is saved as
 * "written_values". Integer values whose resolved names appear in PreferenceWriter.trackedKeys are
 * also gathered in pendingValues. When Firebase is available, those values are mapped to consent
 * types and statuses and applied through reflection.
 */
package com.rentenor.admobsdk.repacked;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConsentActionHandler implements ActionHandler {
    /**
     * Bridge to Firebase, used only when a write leaves tracked values in pendingValues.
     */
    private final AnalyticsConsentSync consentSync;
    private final Executor executor;
    private final Application application;
    /**
     * Supplies the preferences file and the writtenKeys set saved under "written_values".
     */
    private final ConsentPreferences storage;

    public ConsentActionHandler(Application application, ConsentPreferences storage, AnalyticsConsentSync consentSync, Executor executor) {
        this.application = application;
        this.storage = storage;
        this.executor = executor;
        this.consentSync = consentSync;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final boolean handleAction(String action, JSONObject args) {
        switch(action) {
            case "write":
                PreferenceWriter writer = new PreferenceWriter(this.application);
                Iterator<String> keys = args.keys();

                while(keys.hasNext()) {
                    String key = keys.next();
                    Object value = args.opt(key);
                    Log.d("UserMessagingPlatform", "Writing to storage: [" + key + "] " + value);
                    // Keys that PreferenceKeys.find cannot resolve skip the type checks and reach
                    // the failure log below.
                    PreferenceKey preferenceKey = PreferenceKeys.find(writer.context, key);
                    if (preferenceKey != null) {
                        // Each key names its own preferences file, so the writer returns an editor
                        // for that file. Nothing is committed per key; writer.commit() runs after
                        // the loop.
                        SharedPreferences.Editor editor = writer.editor(preferenceKey.fileName);
                        // Only Integer values can reach the Firebase sync, and only when their
                        // resolved name is in trackedKeys.
                        if (value instanceof Integer) {
                            Integer intValue = (Integer)value;
                            editor.putInt(preferenceKey.name, intValue);
                            if (PreferenceWriter.trackedKeys.contains(preferenceKey.name)) {
                                writer.pendingValues.put(preferenceKey.name, intValue);
                            }
                            // The original JSON key is recorded, not the resolved preference name.
                            this.storage.writtenKeys.add(key);
                            continue;
                        }
                        if (value instanceof Long) {
                            editor.putLong(preferenceKey.name, (Long)value);
                            this.storage.writtenKeys.add(key);
                            continue;
                        }
                        if (value instanceof Double) {
                            // JSON numbers with a fraction arrive as Double and are narrowed to
                            // float, because SharedPreferences has no double type; 0.1, for
                            // example, is stored as the nearest float.
                            editor.putFloat(preferenceKey.name, ((Double)value).floatValue());
                            this.storage.writtenKeys.add(key);
                            continue;
                        }
                        if (value instanceof Float) {
                            editor.putFloat(preferenceKey.name, (Float)value);
                            this.storage.writtenKeys.add(key);
                            continue;
                        }
                        if (value instanceof Boolean) {
                            editor.putBoolean(preferenceKey.name, (Boolean)value);
                            this.storage.writtenKeys.add(key);
                            continue;
                        }
                        if (value instanceof String) {
                            editor.putString(preferenceKey.name, (String)value);
                            this.storage.writtenKeys.add(key);
                            continue;
                        }
                    }
                    // Reached for unresolved keys and for values of any other type, such as nested
                    // objects, arrays or JSONObject.NULL. Such keys are not added to writtenKeys.
                    Log.d("UserMessagingPlatform", "Failed writing key: " + key);
                }

                // Saves the whole writtenKeys set, including keys added by earlier calls. It is
                // committed synchronously before the per-file edits.
                this.storage.preferences.edit().putStringSet("written_values", this.storage.writtenKeys).commit();
                writer.commit();
                Map pendingValues = writer.pendingValues;
                // Firebase consent is synced only when a tracked value was written in this call.
                if (!pendingValues.isEmpty()) {
                    AnalyticsConsentSync sync = this.consentSync;
                    FirebaseBridge firebase = sync.firebase;
                    // When Firebase is unavailable nothing is sent, but pendingValues is still
                    // cleared below.
                    if (firebase.isAvailable()) {
                        Context context = sync.context;
                        // The metadata cache lives on the bridge, so one successful load serves
                        // later writes.
                        AtomicReference metadata = firebase.metadata;
                        // Manifest metadata is loaded once and cached; GET_META_DATA is needed
                        // for metaData to be filled. A failure is logged and leaves it null.
                        if (metadata.get() == null) {
                            try {
                                metadata.set(Wrappers.packageManager(context).getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData);
                            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                                Log.w("UserMessagingPlatform", "Failed to get metadata. ", e);
                            }
                        }

                        // Null when this write did not include a tracked gdprApplies value. It is
                        // read only for the "eu_consent_policy" default.
                        Integer gdprApplies = (Integer) pendingValues.get("IABTCF_gdprApplies");
                        Map<String, String> consentStatuses = new HashMap<>();

                        // Each of the four purpose keys maps to one consent type and one manifest
                        // default key. Any other key is skipped by the default branch.
                        for (String key : (Set<String>) pendingValues.keySet()) {
                            if (!key.equals("IABTCF_gdprApplies")) {
                                String metadataKey;
                                String consentType;
                                switch(key) {
                                    case "UMP_CoMoAdStoragePurposeConsentStatus":
                                        metadataKey = "google_analytics_default_allow_ad_storage";
                                        consentType = "AD_STORAGE";
                                        break;
                                    case "UMP_CoMoAdUserDataPurposeConsentStatus":
                                        metadataKey = "google_analytics_default_allow_ad_user_data";
                                        consentType = "AD_USER_DATA";
                                        break;
                                    case "UMP_CoMoAdPersonalizationPurposeConsentStatus":
                                        metadataKey = "google_analytics_default_allow_ad_personalization_signals";
                                        consentType = "AD_PERSONALIZATION";
                                        break;
                                    case "UMP_CoMoAnalyticsStoragePurposeConsentStatus":
                                        metadataKey = "google_analytics_default_allow_analytics_storage";
                                        consentType = "ANALYTICS_STORAGE";
                                        break;
                                    default:
                                        continue;
                                }

                                // Unboxing relies on pendingValues holding only the Integers added
                                // in the write loop.
                                int status = (Integer) pendingValues.get(key);
                                String warning;
                                // Status codes: -1 and 4 leave the type unset, 1 grants, 2 denies,
                                // 5 uses the manifest default, and any other code is logged and
                                // skipped.
                                switch(status) {
                                    case -1:
                                    case 4:
                                        continue;
                                    case 1:
                                        consentStatuses.put(consentType, "GRANTED");
                                        continue;
                                    case 2:
                                        consentStatuses.put(consentType, "DENIED");
                                        continue;
                                    // Example: status 5 for AD_USER_DATA with the manifest value
                                    // "eu_consent_policy" gives DENIED when gdprApplies is 1 and
                                    // GRANTED when it is 0. A Boolean false default gives DENIED
                                    // and true gives GRANTED.
                                    case 5: {
                                        // Fall back to the default declared in the manifest metadata.
                                        Object defaultValue = null;
                                        if (firebase.metadata.get() != null) {
                                            Object stored = ((Bundle) firebase.metadata.get()).get(metadataKey);
                                            if (stored instanceof Boolean || stored instanceof String) {
                                                defaultValue = stored;
                                            }
                                        }

                                        // No usable default logs a warning and leaves the type
                                        // unset. That covers a missing bundle, an absent key, or a
                                        // value that is neither Boolean nor String.
                                        if (defaultValue == null) {
                                            warning = "No default metadata";
                                            break;
                                        }
                                        // A Boolean true falls through to GRANTED below.
                                        if (defaultValue instanceof Boolean) {
                                            if (!(Boolean) defaultValue) {
                                                consentStatuses.put(consentType, "DENIED");
                                                continue;
                                            }
                                        } else {
                                            // A String default counts only when it is
                                            // "eu_consent_policy", the type is AD_PERSONALIZATION
                                            // or AD_USER_DATA, and gdprApplies was written in this
                                            // call. Otherwise a warning is logged.
                                            if (!defaultValue.equals("eu_consent_policy")
                                                    || !consentType.equals("AD_PERSONALIZATION") && !consentType.equals("AD_USER_DATA")
                                                    || gdprApplies == null) {
                                                warning = "Failed to get the default eu_consent_policy value.";
                                                break;
                                            }
                                            // gdprApplies 1 denies; any other value falls through
                                            // to GRANTED.
                                            if (gdprApplies == 1) {
                                                consentStatuses.put(consentType, "DENIED");
                                                continue;
                                            }
                                        }
                                        consentStatuses.put(consentType, "GRANTED");
                                        continue;
                                    }
                                    default:
                                        warning = "Invalid CoMo consent status: " + status;
                                        break;
                                }

                                // Only the break paths reach this line, because every settled
                                // status ends in continue.
                                Log.w("UserMessagingPlatform", warning);
                            }
                        }

                        Log.d("UserMessagingPlatform", "Update Firebase: " + consentStatuses.toString());
                        Map<Object, Object> firebaseConsent = new HashMap<>();

                        // Each type and status name is turned into Firebase enum constants by
                        // invoking the cached static methods. A failed conversion drops only that
                        // one entry.
                        for (String consentType : consentStatuses.keySet()) {
                            try {
                                // The receiver is null because both resolved methods are static.
                                firebaseConsent.put((Enum) ((Method)firebase.consentTypeValueOf.get()).invoke(null, consentType),
                                        (Enum) ((Method)firebase.consentStatusValueOf.get()).invoke(null, consentStatuses.get(consentType)));
                            } catch (Exception e) {
                                Log.w("UserMessagingPlatform", "Failed to invoke the Firebase static method.", e);
                            }
                        }

                        AtomicReference setConsent = firebase.setConsentMethod;
                        // The setter is called once with the whole map. It is skipped when the
                        // method was never resolved or when no entry converted.
                        if (setConsent.get() != null && !firebaseConsent.isEmpty()) {
                            try {
                                ((Method) setConsent.get()).invoke(firebase.analyticsInstance.get(), firebaseConsent);
                            } catch (Exception e) {
                                Log.w("UserMessagingPlatform", "Failed to invoke Firebase method. ", e);
                            }
                        }
                    }

                    // Cleared after the sync attempt, including when Firebase was unavailable.
                    writer.pendingValues.clear();
                }

                return true;
            case "clear":
                JSONArray keyArray = args.optJSONArray("keys");
                // A missing or empty "keys" array is only logged, and the action still counts as
                // handled.
                if (keyArray == null || keyArray.length() == 0) {
                    Log.d("UserMessagingPlatform", "Action[clear]: wrong args." + args.toString());
                    return true;
                }

                HashSet<String> keysToClear = new HashSet<>();
                int length = keyArray.length();

                for(int i = 0; i < length; ++i) {
                    String key = keyArray.optString(i);
                    // Blank entries are logged with their index and skipped; the set drops
                    // duplicate keys.
                    if (TextUtils.isEmpty(key)) {
                        Log.d("UserMessagingPlatform", "Action[clear]: empty key at index: " + i);
                    } else {
                        keysToClear.add(key);
                    }
                }
                // Clears all collected keys in one call. This still runs when every entry was
                // blank, with an empty set.
                PreferenceKeys.clear(this.application, keysToClear);
                return true;
            default:
                return false;
        }
    }
}
