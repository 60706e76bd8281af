// Stands in for Google's mobile ads SDK: the SDK's global settings, initialization and tool screens.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.StandIn;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;

public class MobileAds {
    /** The SDK's own adapter, the only one the stand-in has. */
    private static final String ADAPTER = "com.google.android.gms.ads.MobileAds";
    /**
     * A fixed version here; the real getVersion gives the version of the SDK that is installed.
     */
    private static final VersionInfo VERSION = new VersionInfo(1, 0, 0);

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static boolean initialized;
    private static int initializationLatency;
    private static boolean mediationInitializationDisabled;
    private static boolean appMuted;
    private static float appVolume = 1f;
    private static boolean publisherFirstPartyIdEnabled = true;
    private static WeakReference<WebView> registeredWebView;

    private MobileAds() {
    }

    /** Reports, on the main looper, the SDK's own adapter as ready with the time it took. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        long start = SystemClock.uptimeMillis();
        StandIn.post(() -> {
            initialized = true;
            initializationLatency = (int) (SystemClock.uptimeMillis() - start);
            if (listener != null) {
                listener.onInitializationComplete(getInitializationStatus());
            }
        });
    }

    public static InitializationStatus getInitializationStatus() {
        boolean ready = initialized;
        int latency = initializationLatency;
        String description = !ready ? "Not initialized: MobileAds.initialize has not completed."
                : mediationInitializationDisabled ? "Ready; mediation adapter initialization is disabled." : "Ready.";
        AdapterStatus status = new AdapterStatus() {
            @Override
            public State getInitializationState() {
                return ready ? State.READY : State.NOT_READY;
            }

            @Override
            public String getDescription() {
                return description;
            }

            @Override
            public int getLatency() {
                return latency;
            }
        };
        Map<String, AdapterStatus> statuses = Collections.singletonMap(ADAPTER, status);
        return () -> statuses;
    }

    public static void disableMediationAdapterInitialization(Context context) {
        // Here this only changes the status description; the real call stops mediation adapters
        // from initializing.
        mediationInitializationDisabled = true;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }

    public static float getAppVolume() {
        return appVolume;
    }

    public static void putPublisherFirstPartyIdEnabled(boolean enabled) {
        // Only kept for the inspector text here, whereas the real SDK acts on this setting.
        publisherFirstPartyIdEnabled = enabled;
    }

    public static VersionInfo getVersion() {
        return VERSION;
    }

    /** A plain screen with the SDK's state; closing it reports to the listener, with no error. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        Dialog dialog = StandIn.screen(context, Color.rgb(0x37, 0x47, 0x4F), "Ad inspector\nSDK " + VERSION
                + (initialized ? ", initialized" : ", not initialized")
                + "\nTest devices: " + requestConfiguration.getTestDeviceIds()
                + "\nApp volume: " + appVolume + (appMuted ? ", muted" : "")
                + "\nPublisher first-party ID: " + (publisherFirstPartyIdEnabled ? "enabled" : "disabled")
                + "\nWeb view registered: " + (registeredWebView != null && registeredWebView.get() != null));
        // Always closes with a null error here; the real inspector can report an error, for
        // instance when the device is not in test mode.
        dialog.setOnDismissListener(d -> listener.onAdInspectorClosed(null));
        dialog.show();
    }

    /** A plain screen that tells whether the ad unit id can load. */
    public static void openDebugMenu(Context context, String adUnitId) {
        String why = StandIn.whyInvalid(adUnitId);
        StandIn.screen(context, Color.rgb(0x4E, 0x34, 0x2E), "Debug menu\n" + adUnitId + "\n"
                + (why == null ? "This ad unit ID is valid." : why)).show();
    }

    public static void registerWebView(WebView webView) {
        registeredWebView = new WeakReference<>(webView);
    }
}
