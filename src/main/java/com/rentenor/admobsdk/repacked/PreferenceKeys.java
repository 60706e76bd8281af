package com.rentenor.admobsdk.repacked;

import android.content.Context;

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
        PreferenceWriter writer = new PreferenceWriter(context);
        for (String key : keys) {
            PreferenceKey preferenceKey = find(context, key);
            if (preferenceKey != null) {
                writer.editor(preferenceKey.fileName).remove(preferenceKey.name);
            }
        }
        writer.commit();
    }
}
