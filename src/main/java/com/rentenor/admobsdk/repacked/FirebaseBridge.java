package com.rentenor.admobsdk.repacked;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Firebase Analytics, found by reflection when the app holds it: its instance, setConsent(Map) and
 * the valueOf methods of its ConsentType and ConsentStatus enums. The manifest meta-data is cached
 * here by its user.
 */
final class FirebaseBridge {
    private final Application application;
    final AtomicReference<Object> metadata = new AtomicReference<>();
    final AtomicReference<Object> analyticsInstance = new AtomicReference<>();
    final AtomicReference<Method> setConsentMethod = new AtomicReference<>();
    final AtomicReference<Method> consentTypeValueOf = new AtomicReference<>();
    final AtomicReference<Method> consentStatusValueOf = new AtomicReference<>();

    FirebaseBridge(Application application) {
        this.application = application;
    }

    /**
     * Looks Firebase Analytics up on first use; false when the app does not hold it.
     */
    synchronized boolean isAvailable() {
        if (this.analyticsInstance.get() == null) {
            try {
                Class<?> analytics = Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
                this.consentTypeValueOf.set(Class.forName("com.google.firebase.analytics.FirebaseAnalytics$ConsentType").getMethod("valueOf", String.class));
                this.consentStatusValueOf.set(Class.forName("com.google.firebase.analytics.FirebaseAnalytics$ConsentStatus").getMethod("valueOf", String.class));
                this.setConsentMethod.set(analytics.getMethod("setConsent", Map.class));
                this.analyticsInstance.set(analytics.getMethod("getInstance", Context.class).invoke(null, this.application));
            } catch (ReflectiveOperationException | RuntimeException e) {
                return false;
            }
        }
        return true;
    }
}
