package com.rentenor.admobsdk.repacked;

import android.app.Activity;

/**
 * Where a consent form is shown: the activity it is shown over.
 */
public final class ConsentFormBuilder {
    final Activity activity;

    public ConsentFormBuilder(Activity activity, ConsentFormResultListener listener) {
        this.activity = activity;
    }
}
