// Stands in for Google's mobile ads SDK: what the stand-in's loads and placeholder screens share.
package com.google.android.gms.ads.internal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import java.util.function.Supplier;
import java.util.regex.Pattern;

public final class StandIn {
    public static final String DOMAIN = "com.google.android.gms.ads";
    /** The code of a load that fails for an invalid request. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    private static final Pattern AD_UNIT_ID = Pattern.compile("ca-app-pub-\\d{16}/\\d{10}");

    private StandIn() {
    }

    /** Why the ad unit id can't load, or null when it has AdMob's form. */
    public static String whyInvalid(String adUnitId) {
        if (adUnitId == null) {
            return "Invalid ad unit ID: it is null.";
        }
        if (adUnitId.isEmpty()) {
            return "Invalid ad unit ID: it is empty.";
        }
        if (!AD_UNIT_ID.matcher(adUnitId).matches()) {
            return "Invalid ad unit ID \"" + adUnitId
                    + "\": expected ca-app-pub- followed by 16 digits, a slash and 10 digits.";
        }
        return null;
    }

    /** The error of a load for this ad unit id, or null when it loads. */
    public static LoadAdError loadError(String adUnitId) {
        String why = whyInvalid(adUnitId);
        return why == null ? null
                : new LoadAdError(ERROR_CODE_INVALID_REQUEST, why, DOMAIN, new ResponseInfo(adUnitId));
    }

    /** The ad unit's number after the slash, of a valid id. */
    public static long slot(String adUnitId) {
        return Long.parseLong(adUnitId.substring(adUnitId.indexOf('/') + 1));
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Answers a load on the main looper: the ad made by {@code ad} for a valid unit, otherwise the error. */
    public static <T> void answerLoad(String adUnitId, AdLoadCallback<T> callback, Supplier<T> ad) {
        post(() -> {
            LoadAdError error = loadError(adUnitId);
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(ad.get());
            }
        });
    }

    /** A plain full-screen placeholder: a solid colour, a white text and a Close button that dismisses it. */
    public static Dialog screen(Context context, int colour, String text) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(colour);
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        layout.addView(label);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(view -> dialog.dismiss());
        layout.addView(close);
        dialog.setContentView(layout);
        return dialog;
    }
}
