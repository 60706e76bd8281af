/*
 * Lazily creates one process-wide ConsentComponentImpl from the first caller's application
 * context. Later calls return that same instance whatever context they pass. Subclasses expose the
 * consent and form managers.
 */
package com.rentenor.admobsdk.repacked;

import android.app.Application;
import android.content.Context;

public abstract class ConsentComponentHolder {
    private static ConsentComponentImpl instance;

    public ConsentComponentHolder() {
    }

    public static ConsentComponentImpl getInstance(Context context) {
        // The class-level lock makes concurrent first calls build only one component.
        synchronized(ConsentComponentHolder.class) {
            if (ConsentComponentHolder.instance == null) {
                ComponentBuilder builder = new ComponentBuilder();
                // The application context is used rather than the caller's context, so the shared
                // component does not hold an activity.
                Application application = (Application)context.getApplicationContext();
                if (application == null) {
                    throw new NullPointerException();
                }
                builder.application = application;
                if (builder.application == null) {
                    throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
                }

                ConsentComponentHolder.instance = new ConsentComponentImpl(builder.application);
            }

            return ConsentComponentHolder.instance;
        }
    }

    public abstract ConsentManager getConsentManager();

    public abstract FormManager getFormManager();
}
