/*
 * Carries the Application that ConsentComponentHolder sets before building the component.
 */
package com.rentenor.admobsdk.repacked;

import android.app.Application;

final class ComponentBuilder {
    Application application;
}
