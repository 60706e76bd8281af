/*
 * Robolectric tests of AdmobSdk's blocks: test and immersive modes, initialization, test device
 * ids, request tags and ratings, app volume, the ad inspector, web view registration and query
 * info. Settings are read back from MobileAds' global request configuration and volume, and
 * asynchronous results from the events TestScreen records. setUp resets that static configuration
 * before building a fresh screen and component, so each test sees only its own settings.
 */
package com.rentenor.admobsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.admobsdk.helpers.AdmobAdStyle;
import com.rentenor.admobsdk.helpers.AdmobChildDirectedTreatment;
import com.rentenor.admobsdk.helpers.AdmobMaxAdContentRating;
import com.rentenor.admobsdk.helpers.AdmobPersonalizationState;
import com.rentenor.admobsdk.helpers.AdmobUnderAgeOfConsent;
import com.rentenor.admobsdk.helpers.AdmobVolume;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/** AdmobSdk's blocks on a screen, read back from MobileAds' configuration and the screen's events. */
@RunWith(RobolectricTestRunner.class)
public class AdmobSdkTest {
    private static final String UNIT = "ca-app-pub-3940256099942544/2247696110";
    private TestScreen screen;
    private AdmobSdk sdk;

    @Before
    public void setUp() {
        // MobileAds keeps its configuration in static fields: each test starts from an empty one.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
        screen = TestScreen.start();
        sdk = new AdmobSdk(screen);
    }

    @After
    public void tearDown() throws InterruptedException {
        TestScreen.end();
    }

    private static RequestConfiguration config() {
        return MobileAds.getRequestConfiguration();
    }

    /**
     * Turns the YailList of device ids into a plain list for comparison.
     */
    private static List<String> ids(YailList list) {
        return Arrays.asList(list.toStringArray());
    }

    /** The texts shown in a view tree. */
    private static String text(View view) {
        // Walks the tree depth first. Each TextView adds its text and a newline, a group adds its
        // children's texts in order, and any other view adds nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    @Test
    public void testAndImmersiveModesAreStoredFromBooleansAndText() {
        // TestMode takes a boolean or its text, and the text "False" turns it off.
        assertFalse(sdk.IsTestMode());
        sdk.TestMode(true);
        assertTrue(sdk.IsTestMode());
        sdk.TestMode("False");
        assertFalse(sdk.IsTestMode());
        sdk.ImmersiveMode("true");
        assertTrue(sdk.IsImmersiveMode());
        assertFalse(sdk.IsTestMode());
        // Another component reads the same stored value.
        assertTrue(new AdmobSdk(screen).IsImmersiveMode());
    }

    @Test
    public void initializeReportsEachAdapterThenIsInitialized() throws Exception {
        // The result gives one entry per adapter, spread across four parallel lists: name, state,
        // description and latency.
        sdk.Initialize(true);
        Object[] args = screen.await("InitializeSuccess");
        YailList adapters = (YailList) args[0];
        YailList states = (YailList) args[1];
        YailList descriptions = (YailList) args[2];
        YailList latencies = (YailList) args[3];
        assertEquals(1, adapters.size());
        assertEquals("READY", states.getString(0));
        // True turns mediation adapter initialization off before the SDK starts.
        assertTrue(descriptions.getString(0).contains("disabled"));
        // The latency must parse as an integer, or the exception fails the test.
        Integer.parseInt(latencies.getString(0));
        assertTrue(sdk.IsInitialized());
    }

    @Test
    public void testDeviceIdsFromTextOneIdOrListAndThisDeviceInTestMode() throws Exception {
        // Sets the device's android_id setting. The expected SelfDeviceId is the MD5 digest of
        // that setting as uppercase hex, zero-padded to 32 digits.
        Settings.Secure.putString(screen.getContentResolver(), "android_id", "9774d56d682e549c");
        byte[] md5 = MessageDigest.getInstance("MD5").digest("9774d56d682e549c".getBytes(StandardCharsets.UTF_8));
        String self = String.format("%032X", new BigInteger(1, md5));
        assertEquals(self, sdk.SelfDeviceId());

        // Text is split on commas and each id is trimmed. A single id, or a YailList, is taken as
        // it is.
        sdk.TestDevicesId(" A1 ,B2 , C3");
        assertEquals(Arrays.asList("A1", "B2", "C3"), ids(sdk.TestDeviceIds()));
        sdk.TestDevicesId("D4");
        assertEquals(Collections.singletonList("D4"), ids(sdk.TestDeviceIds()));
        sdk.TestDevicesId(YailList.makeList(Arrays.asList("E5", "F6")));
        assertEquals(Arrays.asList("E5", "F6"), ids(sdk.TestDeviceIds()));

        // In test mode this device is added, and reapplying never adds it twice.
        sdk.TestMode(true);
        sdk.TestDevicesId("D4");
        // With test mode on, this device's id is appended after the given ids.
        assertEquals(Arrays.asList("D4", self), ids(sdk.TestDeviceIds()));
        sdk.TestDevicesId("");
        // A list that already holds this device's id keeps it in place and does not add it again.
        sdk.TestDevicesId(YailList.makeList(Arrays.asList(self, "G7")));
        assertEquals(Arrays.asList(self, "G7"), ids(sdk.TestDeviceIds()));
    }

    @Test
    public void childAndUnderAgeTagsFromOptionTextAndBooleanKeepOtherSettings() {
        sdk.MaxAdContentRating(AdmobMaxAdContentRating.TeenAndOlderAudiences);
        // Each row gives the child-directed value, the under-age value and the expected tag for
        // both, where 1 is true, 0 false and -1 unspecified. Text in another case, unknown text
        // and numbers set the tag to unspecified, while the boolean false gives 0.
        Object[][] cases = {
                {AdmobChildDirectedTreatment.True, AdmobUnderAgeOfConsent.True, 1},
                {"False", "False", 0},
                {"True", "True", 1},
                {"false", "yes", -1},
                {false, false, 0},
                {true, true, 1},
                {3, 3, -1},
        };
        for (Object[] c : cases) {
            sdk.TagForChildDirectedTreatment(c[0]);
            sdk.TagForUnderAgeOfConsent(c[1]);
            assertEquals(String.valueOf(c[0]), c[2], config().getTagForChildDirectedTreatment());
            assertEquals(String.valueOf(c[1]), c[2], config().getTagForUnderAgeOfConsent());
        }
        // Setting the tags leaves the rating set before unchanged.
        assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_T, config().getMaxAdContentRating());
    }

    @Test
    public void maxAdContentRatingFromOptionOrTextAndGeneralOtherwise() {
        sdk.MaxAdContentRating(AdmobMaxAdContentRating.MatureAudiences);
        assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_MA, config().getMaxAdContentRating());
        sdk.MaxAdContentRating("AudiencesWithParentalGuidance");
        assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_PG, config().getMaxAdContentRating());
        sdk.MaxAdContentRating("UnspecifiedAudiences");
        assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_UNSPECIFIED, config().getMaxAdContentRating());
        // Text that is not an option name falls back to the general-audience rating.
        sdk.MaxAdContentRating("Teen");
        assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_G, config().getMaxAdContentRating());
    }

    @Test
    public void personalizationStateIsSetButIgnoredInTheCompanion() {
        sdk.PublisherPrivacyPersonalizationState(AdmobPersonalizationState.Disabled);
        assertEquals(PublisherPrivacyPersonalizationState.DISABLED, config().getPublisherPrivacyPersonalizationState());
        sdk.PublisherPrivacyPersonalizationState(AdmobPersonalizationState.Enabled);
        assertEquals(PublisherPrivacyPersonalizationState.ENABLED, config().getPublisherPrivacyPersonalizationState());

        // On the companion screen the call is ignored, so the ENABLED state set before stays.
        TestScreen.companion = true;
        new AdmobSdk(TestScreen.start()).PublisherPrivacyPersonalizationState(AdmobPersonalizationState.Default);
        assertEquals(PublisherPrivacyPersonalizationState.ENABLED, config().getPublisherPrivacyPersonalizationState());
    }

    @Test
    public void adInspectorShowsVolumeAndMutingThenReportsItsClosing() throws Exception {
        sdk.AppVolume(AdmobVolume.Low);
        // The Low option maps to an app volume of 0.25.
        assertEquals(0.25f, MobileAds.getAppVolume(), 0f);
        sdk.AppMuted("true");

        // The inspector is shown as a dialog, and its texts include the volume and the muted
        // state.
        sdk.OpenAdInspector();
        Dialog inspector = TestScreen.latestDialog();
        assertTrue(inspector.isShowing());
        String text = text(inspector.findViewById(android.R.id.content));
        assertTrue(text, text.contains("App volume: 0.25, muted"));
        inspector.dismiss();
        // A normal close has no error.
        assertArrayEquals(new Object[] {0, "", ""}, screen.await("AdInspectorClosed"));
    }

    @Test
    public void registerWebViewEnablesJavaScriptOnTheWebViewInTheArrangementAndRegistersIt() {
        VerticalArrangement arrangement = new VerticalArrangement(screen);
        // The WebView is placed directly in the arrangement's view, which RegisterWebView is
        // given.
        WebView web = new WebView(screen);
        ((ViewGroup) arrangement.getView()).addView(web);
        sdk.RegisterWebView(arrangement);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        sdk.OpenAdInspector();
        String text = text(TestScreen.latestDialog().findViewById(android.R.id.content));
        assertTrue(text, text.contains("Web view registered: true"));
    }

    @Test
    public void queryInfoAnswersTheQueryOfTheFormatOrWhyTheUnitFails() throws Exception {
        sdk.QueryInfo(UNIT, AdmobAdStyle.Native);
        Object[] args = screen.await("QueryInfoResult");
        assertEquals(true, args[0]);
        // On success, the second argument is Base64 of a JSON query that names the format and the
        // ad unit.
        JSONObject query = new JSONObject(new String(Base64.getDecoder().decode((String) args[1]), StandardCharsets.UTF_8));
        assertEquals("NATIVE", query.getString("format"));
        assertEquals(UNIT, query.getString("ad_unit_id"));

        screen.events.clear();
        screen.args.clear();
        // An ad unit id of this form fails, giving a false flag and a non-empty error text in
        // place of the query.
        sdk.QueryInfo("ca-app-pub-39402/22476", AdmobAdStyle.Rewarded);
        args = screen.await("QueryInfoResult");
        assertEquals(false, args[0]);
        assertFalse(((String) args[1]).isEmpty());
    }
}
