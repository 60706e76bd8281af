/*
 * Collects edits to several preferences files and writes them at the end. Callers ask for the
 * editor of a file, make their edits on it and then call commit once.
 */
package com.rentenor.admobsdk.repacked;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One batch of writes: an editor per preferences file, committed together, and the values of the
 * keys that Firebase's consent follows.
 */
final class PreferenceWriter {
    /**
     * The five keys, one IAB and four UMP, whose values Firebase's consent follows.
     */
    static final Set<String> trackedKeys = new HashSet<>(Arrays.asList(
            "IABTCF_gdprApplies",
            "UMP_CoMoAdStoragePurposeConsentStatus",
            "UMP_CoMoAdUserDataPurposeConsentStatus",
            "UMP_CoMoAdPersonalizationPurposeConsentStatus",
            "UMP_CoMoAnalyticsStoragePurposeConsentStatus"));
    final Context context;
    final Map<String, Integer> pendingValues = new HashMap<>();
    private final Map<String, SharedPreferences.Editor> editors = new HashMap<>();

    PreferenceWriter(Context context) {
        this.context = context;
    }

    /**
     * Opens one editor per file, the first time that file is asked for, and returns the same
     * editor afterwards, so all edits to one file land in one commit.
     */
    SharedPreferences.Editor editor(String fileName) {
        SharedPreferences.Editor editor = this.editors.get(fileName);
        if (editor == null) {
            editor = this.context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
            this.editors.put(fileName, editor);
        }
        return editor;
    }

    /**
     * Commits each file's editor on its own, synchronously. If no editor was asked for, nothing is
     * written.
     */
    void commit() {
        for (SharedPreferences.Editor editor : this.editors.values()) {
            editor.commit();
        }
    }
}
