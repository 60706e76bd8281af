package com.rentenor.admobsdk.repacked;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Maps the keys of the consent answers to their storage: the IAB keys (IABTCF_, IABGPP_) to the
 * app's default preferences, where the IAB frameworks say other SDKs read them; the UMP_ keys to
 * the consent preferences. Other keys have no storage.
 */
final class PreferenceKeys {
    private PreferenceKeys() {
    }

    static PreferenceKey find(Context context, String key) {
        if (key.startsWith("IABTCF_") || key.startsWith("IABGPP_")) {
            return new PreferenceKey(context.getPackageName() + "_preferences", key);
        }
        if (key.startsWith("UMP_")) {
            return new PreferenceKey(ConsentPreferences.FILE, key);
        }
        return null;
    }

    /**
     * Removes each key from its storage; keys with none are skipped.
     */
    static void clear(Context context, Set<String> keys) {
        Map<String, SharedPreferences.Editor> editors = new HashMap<>();
        for (String key : keys) {
            PreferenceKey preferenceKey = find(context, key);
            if (preferenceKey != null) {
                SharedPreferences.Editor editor = editors.get(preferenceKey.fileName);
                if (editor == null) {
                    editor = context.getSharedPreferences(preferenceKey.fileName, Context.MODE_PRIVATE).edit();
                    editors.put(preferenceKey.fileName, editor);
                }
                editor.remove(preferenceKey.name);
            }
        }
        for (SharedPreferences.Editor editor : editors.values()) {
            editor.commit();
        }
    }
}
