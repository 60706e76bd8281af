package com.rentenor.admobsdk.repacked;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What the device keeps of the consent answers: the consent status (0 unknown, 1 not required,
 * 2 required, 3 obtained) and the keys the service and the form wrote ("written_values"), whose
 * stored values every request carries back.
 */
final class ConsentPreferences implements RequestDataSource {
    static final String FILE = "UserMessagingPlatform";
    private final Application application;
    final SharedPreferences preferences;
    final Set<String> writtenKeys;

    ConsentPreferences(Application application) {
        this.application = application;
        this.preferences = application.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.writtenKeys = Collections.synchronizedSet(new HashSet<>(this.preferences.getStringSet("written_values", Collections.emptySet())));
    }

    @Override
    public Map<String, Object> collect() {
        Map<String, Object> values = new HashMap<>();
        synchronized (this.writtenKeys) {
            for (String key : this.writtenKeys) {
                PreferenceKey preferenceKey = PreferenceKeys.find(this.application, key);
                Object value = this.application.getSharedPreferences(preferenceKey.fileName, Context.MODE_PRIVATE).getAll().get(preferenceKey.name);
                if (value != null) {
                    values.put(key, value);
                }
            }
        }
        return values;
    }

    int getConsentStatus() {
        return this.preferences.getInt("consent_status", 0);
    }

    void setConsentStatus(int status) {
        this.preferences.edit().putInt("consent_status", status).commit();
    }

    /**
     * Removes every written key from its storage, the list of them and the consent status.
     */
    void clear() {
        synchronized (this.writtenKeys) {
            PreferenceKeys.clear(this.application, this.writtenKeys);
            this.writtenKeys.clear();
        }
        this.preferences.edit().remove("written_values").remove("consent_status").commit();
    }
}
