/*
 * Assembles a ConsentRequest from a request context, an optional activity, consent settings and a
 * request configuration. The static builder resolves the application ID first and fails if neither
 * the config nor the manifest supplies one. It then fills debug parameters, collected data,
 * consent flag, locale, device, screen, cutout, package and SDK details in turn. A package lookup
 * that fails only leaves fields unset, while any other throwable escapes unchanged through
 * sneakyThrow.
 */
package com.rentenor.admobsdk.repacked;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class ConsentRequestFactory {
    final AppRequestContext requestContext;
    /**
     * May be null; it is read only on API 28 and above to find display cutouts, and a null
     * activity yields an empty cutout list.
     */
    final Activity activity;
    final ConsentSettings settings;
    final RequestConfig requestConfig;

    ConsentRequestFactory(AppRequestContext requestContext, Activity activity, ConsentSettings settings, RequestConfig requestConfig){
        this.requestContext = requestContext;
        this.activity = activity;
        this.settings = settings;
        this.requestConfig = requestConfig;
    }

    // Builds the consent request from the app ID, debug settings, device, screen and package details.
    static ConsentRequest buildRequest(ConsentRequestFactory factory) {
        // Everything thrown inside, including the ConsentException for a missing application ID,
        // is caught below and rethrown as the same object.
        try {
            ConsentRequest request = new ConsentRequest();
            String appId = factory.requestConfig.applicationId;
            // A non-empty ID from the request config wins; the manifest is consulted only when
            // that ID is null or empty.
            if (TextUtils.isEmpty(appId)) {
                // Fall back to the application ID declared in the manifest meta-data.
                Bundle bundle = null;
                try {
                    AppRequestContext requestContext = factory.requestContext;
                    // Without GET_META_DATA, metaData would be null.
                    bundle = requestContext.context.getPackageManager().getApplicationInfo(requestContext.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                } catch (PackageManager.NameNotFoundException e) {}
                // A package that cannot be found leaves bundle null, so the ID stays empty and the
                // check below throws.
                if (bundle != null) {
                    appId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
                }
                if (TextUtils.isEmpty(appId)) {
                    // The exception carries the number 3 and a message naming the manifest
                    // meta-data key that was checked.
                    throw new ConsentException(3,
                            "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
                }
            }
            request.applicationId = appId;
            List debugParams;
            // With debugging off, the list is the immutable empty list, so nothing may be added to
            // it afterwards.
            if (!factory.settings.debugEnabled) {
                debugParams = Collections.emptyList();
            } else {
                debugParams = new ArrayList<>();
                // Geography values 1 to 4 add one override and any other value adds none, and the
                // preview parameter always follows; so geography 3 gives
                // [GEO_OVERRIDE_REGULATED_US_STATE, PREVIEWING_DEBUG_MESSAGES] and geography 0
                // gives only [PREVIEWING_DEBUG_MESSAGES].
                switch (factory.settings.debugGeography) {
                    case 1:
                        {
                            debugParams.add(DebugParam.GEO_OVERRIDE_EEA);
                            break;
                        }
                    case 2:
                        {
                            debugParams.add(DebugParam.GEO_OVERRIDE_NON_EEA);
                            break;
                        }
                    case 3:
                        {
                            debugParams.add(DebugParam.GEO_OVERRIDE_REGULATED_US_STATE);
                            break;
                        }
                    case 4:
                        {
                            debugParams.add(DebugParam.GEO_OVERRIDE_OTHER);
                            break;
                        }
                    default:
                        break;
                }
                debugParams.add(DebugParam.PREVIEWING_DEBUG_MESSAGES);
            }
            request.debugParams = debugParams;
            AppRequestContext requestContext = factory.requestContext;
            request.collectedData = requestContext.dataSource.collect();
            request.consentFlag = factory.requestConfig.consentFlag;
            request.languageTag = Locale.getDefault().toLanguageTag();
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.apiLevel = Build.VERSION.SDK_INT;
            deviceInfo.model = Build.MODEL;
            deviceInfo.osType = 2;
            request.deviceInfo = deviceInfo;
            Configuration configuration = requestContext.context.getResources().getConfiguration();
            ScreenInfo screenInfo = new ScreenInfo();
            // Width and height are in dp from the current configuration, and density is the
            // display scale factor; for example 360 dp at density 3.0 spans 1080 px.
            screenInfo.widthDp = configuration.screenWidthDp;
            screenInfo.heightDp = configuration.screenHeightDp;
            screenInfo.density = requestContext.context.getResources().getDisplayMetrics().density;
            List cutouts;
            // Cutouts exist only from API 28; each step from activity to window, decor view, root
            // insets and cutout may be null, and any null ends in an empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Activity activity = factory.activity;
                Window window;
                if (activity == null) {
                    window = null;
                } else {
                    window = activity.getWindow();
                }
                View view;
                if (window == null) {
                    view = null;
                } else {
                    view = window.getDecorView();
                }
                WindowInsets insets;
                if (view == null) {
                    insets = null;
                } else {
                    insets = view.getRootWindowInsets();
                }
                DisplayCutout cutout;
                if (insets == null) {
                    cutout = null;
                } else {
                    cutout = insets.getDisplayCutout();
                }
                if (cutout != null) {
                    cutouts = new ArrayList<>();
                    // Each non-null bounding rectangle is copied edge by edge into a CutoutRect,
                    // in the order the platform returns them; null entries are skipped.
                    for (Rect rect : cutout.getBoundingRects()) {
                        if (rect != null) {
                            CutoutRect cutoutRect = new CutoutRect();
                            cutoutRect.left = rect.left;
                            cutoutRect.right = rect.right;
                            cutoutRect.top = rect.top;
                            cutoutRect.bottom = rect.bottom;
                            cutouts.add(cutoutRect);
                        }
                    }
                } else {
                    cutouts = Collections.emptyList();
                }
            } else {
                cutouts = Collections.emptyList();
            }
            screenInfo.cutouts = cutouts;
            request.screenInfo = screenInfo;
            Context context = requestContext.context;
            PackageInfo info = null;
            // If the package cannot be found, info stays null and appInfo.version is left unset
            // below.
            try {
                info = requestContext.context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {}
            AppInfo appInfo = new AppInfo();
            appInfo.packageName = context.getPackageName();
            CharSequence applicationLabel = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
            // A missing application label leaves the label null.
            appInfo.label = applicationLabel != null ? applicationLabel.toString() : null;
            if (info != null) {
                // API 28 and above use the long version code, older versions the int versionCode;
                // either way the number becomes a decimal string, e.g. 42 becomes "42".
                appInfo.version = Long.toString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode);
            }
            request.appInfo = appInfo;
            SdkInfo sdkInfo = new SdkInfo();
            sdkInfo.version = "3.2.0";
            request.sdkInfo = sdkInfo;
            return request;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only meets Java's rule that the method
            // must end in a return or a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, letting checked exceptions pass without being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked at run time, so the original
        // throwable, checked or not, is thrown as is with its own stack trace.
        throw (T) thrown;
    }
}
