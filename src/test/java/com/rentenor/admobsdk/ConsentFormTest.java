/*
 * Tests ConsentForm's blocks against a local consent service on port 18082, with the test acting
 * as the form page by calling the WebView's JavaScript interface with JSON messages. setUp clears
 * the shared consent graph, starts the service and a new screen, and fixes the device id before
 * the ConsentForm is made. Results arrive as screen events, and TestScreen.await runs the main
 * looper until the named event appears. showForm is the shared path to a showing form: test mode
 * on, then GetInformation, FormAvailable and LoadAndShowFormIfRequired, in that order.
 */
package com.rentenor.admobsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;
import com.rentenor.admobsdk.repacked.ConsentComponentHolder;
import com.rentenor.admobsdk.repacked.ConsentFormFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import standin.consent.ConsentServiceServer;

/** ConsentForm's blocks against the consent service stand-in; the form page is played by the test. */
@RunWith(RobolectricTestRunner.class)
public class ConsentFormTest {
    private ConsentServiceServer service;
    private TestScreen screen;
    private ConsentForm consent;

    @Before
    public void setUp() throws Exception {
        // The consent graph is built once per app; each test runs a new app.
        Field instance = ConsentComponentHolder.class.getDeclaredField("instance");
        // set(null, null) works only because the field is static, so no receiver is needed.
        instance.setAccessible(true);
        instance.set(null, null);
        // The port must match the one in the form URL asserted in showForm. tearDown stops the
        // service again.
        service = ConsentServiceServer.start(18082);
        screen = TestScreen.start();
        // The id is in place before the ConsentForm is built, because showForm's debugging goes
        // through this device's hashed id.
        Settings.Secure.putString(screen.getContentResolver(), "android_id", "9774d56d682e549c");
        consent = new ConsentForm(screen);
    }

    @After
    public void tearDown() throws InterruptedException {
        service.stop();
        // Runs the looper until the licence gate has closed a checked screen, then leaves the
        // companion, so nothing carries into the next test.
        TestScreen.end();
    }

    private SharedPreferences iabPreferences() {
        // These are the app's default shared preferences, where the IABTCF_ values are checked.
        return screen.getSharedPreferences(screen.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** In AdmobSdk's test mode (as its TestMode block stores it), with the default EEA geography. */
    private ConsentFormFactory showForm() throws InterruptedException {
        // commit writes synchronously, so the flag is stored before GetInformation runs.
        screen.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE).edit().putBoolean("testMode", true).commit();
        consent.ForceTesting(false); // debugging then applies through this device's hashed id
        consent.GetInformation();
        screen.await("FormAvailable");
        // With a form available but not yet answered, ads must still wait.
        assertFalse(consent.CanLoadAds());
        consent.LoadAndShowFormIfRequired();
        Dialog dialog = TestScreen.latestDialog();
        assertTrue(dialog.isShowing());
        // The form's WebView is the first child of the dialog's content view.
        WebView page = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1:18082/form?app=ca-app-pub-3940256099942544~3347511713", shadowOf(page).getLastLoadedUrl());
        // The object registered under the name "consent" receives what the page would post, so the
        // tests drive the form through it.
        return (ConsentFormFactory) shadowOf(page).getJavascriptInterface("consent");
    }

    @Test
    public void beforeGetInformationAdsWaitAndNoFormCanBeShown() throws Exception {
        assertFalse(consent.CanLoadAds());
        consent.ResetState();
        consent.LoadAndShowFormIfRequired();
        // Code 3 comes with the same message whether no update was ever made or the update failed.
        assertArrayEquals(new Object[] {3, "No available form can be built."}, screen.await("FormDismissed"));
    }

    @Test
    public void outsideTestModeConsentIsNotRequiredUntilReset() throws Exception {
        consent.GetInformation();
        screen.await("FormAvailable");
        assertTrue(consent.CanLoadAds());
        // The -1 default tells an absent key apart from the stored 0.
        assertEquals(0, iabPreferences().getInt("IABTCF_gdprApplies", -1));
        consent.LoadAndShowFormIfRequired();
        screen.await("ReadyToLoadAds");
        assertNull(TestScreen.latestDialog());

        consent.ResetState();
        assertFalse(consent.CanLoadAds());
        // ResetState removes the key instead of writing a value.
        assertFalse(iabPreferences().contains("IABTCF_gdprApplies"));
    }

    @Test
    public void answeredFormIsStoredSentBackAndClearedOutsideTheEea() throws Exception {
        ConsentFormFactory page = showForm();
        page.postMessage("{\"action\":\"load_complete\"}");
        page.postMessage("{\"action\":\"write\",\"args\":{\"IABTCF_gdprApplies\":1,\"IABTCF_PurposeConsents\":\"1111111111\","
                + "\"UMP_CoMoAdStoragePurposeConsentStatus\":1,\"UMP_CoMoAnalyticsStoragePurposeConsentStatus\":1,\"other\":1}}");
        // A write of one tracked value reaches the app's Firebase Analytics too.
        page.postMessage("{\"action\":\"write\",\"args\":{\"UMP_CoMoAdStoragePurposeConsentStatus\":2}}");
        page.postMessage("{\"action\":\"dismiss\",\"args\":{\"consent_status\":3}}");
        screen.await("ReadyToLoadAds");
        // The map holds only AD_STORAGE, and the single-value write of 2 is expected as DENIED.
        assertEquals(Collections.singletonMap(ConsentType.AD_STORAGE, ConsentStatus.DENIED), FirebaseAnalytics.consent);
        assertFalse(TestScreen.latestDialog().isShowing());
        assertTrue(consent.CanLoadAds());
        assertEquals("1111111111", iabPreferences().getString("IABTCF_PurposeConsents", null));

        // The next request carries the stored answer: no form again.
        screen.events.clear();
        consent.GetInformation();
        screen.await("FormAvailable");
        assertTrue(consent.CanLoadAds());

        // Outside the EEA the service clears the EEA answers.
        screen.events.clear();
        // The new geography applies from the next GetInformation onward.
        consent.DebugGeography("Other");
        consent.GetInformation();
        screen.await("FormAvailable");
        assertFalse(iabPreferences().contains("IABTCF_PurposeConsents"));
        assertTrue(consent.CanLoadAds());
    }

    @Test
    public void formClosedUnansweredIsDismissedWithItsError() throws Exception {
        ConsentFormFactory page = showForm();
        page.postMessage("{\"action\":\"load_complete\"}");
        page.postMessage("{\"action\":\"dismiss\",\"args\":{}}");
        // A dismiss with no consent_status gives code 1 and leaves ads blocked.
        assertArrayEquals(new Object[] {1, "The consent form was closed without an answer."}, screen.await("FormDismissed"));
        assertFalse(TestScreen.latestDialog().isShowing());
        assertFalse(consent.CanLoadAds());
    }

    @Test
    public void formThatDoesNotLoadTimesOut() throws Exception {
        showForm();
        // Moves the looper's clock 10 s ahead with no load_complete posted, so the form's load
        // timeout fires with code 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertArrayEquals(new Object[] {4, "Web view timed out."}, screen.await("FormDismissed"));
        assertFalse(TestScreen.latestDialog().isShowing());
    }

    @Test
    public void withoutApplicationIdTheUpdateFailsAndNoFormIsAvailable() throws Exception {
        // Removing the app id meta-data from the package info makes the next update fail with code
        // 3.
        shadowOf(screen.getPackageManager()).getInternalMutablePackageInfo(screen.getPackageName())
                .applicationInfo.metaData.remove("com.google.android.gms.ads.APPLICATION_ID");
        consent.GetInformation();
        Object[] failure = screen.await("InfoUpdateFailure");
        assertEquals(3, failure[0]);
        assertTrue((String) failure[1], ((String) failure[1]).startsWith("The UMP SDK requires a valid application ID"));

        consent.LoadAndShowFormIfRequired();
        assertArrayEquals(new Object[] {3, "No available form can be built."}, screen.await("FormDismissed"));
    }

    @Test
    public void unreachableServiceFailsTheUpdate() throws Exception {
        // Stopping before the request makes it fail with code 2, whose message begins with the
        // request error.
        service.stop();
        consent.GetInformation();
        Object[] failure = screen.await("InfoUpdateFailure");
        assertEquals(2, failure[0]);
        assertTrue((String) failure[1], ((String) failure[1]).startsWith("Error making request: "));
    }
}
