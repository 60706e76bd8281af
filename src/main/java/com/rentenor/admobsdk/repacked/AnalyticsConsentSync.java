package com.rentenor.admobsdk.repacked;

import android.content.Context;

/**
 * Passes the consent answers on to Firebase Analytics, when the app holds it.
 */
final class AnalyticsConsentSync {
    final Context context;
    final FirebaseBridge firebase;

    AnalyticsConsentSync(Context context, FirebaseBridge firebase) {
        this.context = context;
        this.firebase = firebase;
    }
}
