/*
 * Creates each of the four full-screen ad kinds on a new screen and calls its blocks by
 * reflection, as App Inventor does. Its events are recorded by TestScreen, then the test checks
 * their order and arguments. Each pass of a loop calls create, so each kind has its own screen
 * with empty events and args lists. TestScreen.companion picks companion behaviour and must be set
 * before create. leaveCompanion resets it after each test.
 */
package com.rentenor.admobsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.google.appinventor.components.runtime.ComponentContainer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/** The four full-screen ad components, created and driven as App Inventor does, through their blocks and events. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdsTest {
    /**
     * Every loop test runs through these kinds in this order, on a new screen for each.
     */
    private static final List<Class<?>> KINDS = Arrays.asList(AdmobInterstitial.class, AdmobAppOpen.class,
            AdmobRewarded.class, AdmobRewardedInterstitial.class);
    /** An app's own unit; the stand-in rewards 1 + (its number % 10) coins, so 5 here. */
    private static final String OWN_UNIT = "ca-app-pub-1234567890123456/0000000004";

    private TestScreen screen;

    @After
    public void leaveCompanion() throws InterruptedException {
        TestScreen.end();
    }

    /** A new screen holding one component of this kind. */
    private Object create(Class<?> kind) throws Exception {
        screen = TestScreen.start();
        // Each kind must have a public constructor that takes a ComponentContainer. The screen, a
        // Form, serves as that container.
        return kind.getConstructor(ComponentContainer.class).newInstance(screen);
    }

    /** Calls a block by name, as the screen's blocks do. */
    private static void block(Object component, String name, Object... args) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            // Takes the first public method, inherited ones included, that has this name and this
            // number of arguments. Argument types are not checked, so the args must fit that
            // method.
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.invoke(component, args);
                } catch (InvocationTargetException e) {
                    // Rethrows the block's own exception rather than the reflection wrapper.
                    throw e.getCause();
                }
                return;
            }
        }
        // Reached only when no method has this name and number of arguments.
        throw new AssertionError("no block " + name);
    }

    private static boolean rewarded(Class<?> kind) {
        return kind == AdmobRewarded.class || kind == AdmobRewardedInterstitial.class;
    }

    /** Loads the app's own unit, waits for AdLoaded, shows the ad and gives its placeholder screen. */
    private Dialog loadAndShow(Object ad) throws Throwable {
        block(ad, "AdUnitId", OWN_UNIT);
        block(ad, "LoadAd");
        // The show has to wait for AdLoaded, since showing before any load fails.
        screen.await("AdLoaded");
        block(ad, "ShowAd");
        screen.await("AdImpression");
        // After the impression, the last non-alert dialog is the ad's placeholder.
        return TestScreen.latestDialog();
    }

    private static boolean immersive(Dialog dialog) {
        // Tests the IMMERSIVE_STICKY bit in the placeholder's decor view flags.
        return (dialog.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0;
    }

    @Test
    public void loadThenShowReportsShowedImpressionRewardAndDismissed() throws Throwable {
        for (Class<?> kind : KINDS) {
            Object ad = create(kind);
            Dialog placeholder = loadAndShow(ad);
            assertTrue(kind.getSimpleName(), placeholder.isShowing());
            assertFalse(kind.getSimpleName(), immersive(placeholder));
            // Closing the placeholder is what brings AdDismissed.
            placeholder.dismiss();
            screen.await("AdDismissed");
            List<String> expected = rewarded(kind)
                    ? Arrays.asList("AdLoaded", "AdShowed", "AdImpression", "AdOnReward", "AdDismissed")
                    : Arrays.asList("AdLoaded", "AdShowed", "AdImpression", "AdDismissed");
            // The comparison is against the whole event list, which is possible because each kind
            // has a new screen.
            assertEquals(kind.getSimpleName(), expected, screen.events);
            if (rewarded(kind)) {
                // Index 3 is AdOnReward's place in the expected list, so these are its type and
                // amount.
                assertEquals(kind.getSimpleName(), Arrays.asList("coins", 5), Arrays.asList(screen.args.get(3)));
            }
        }
    }

    @Test
    public void immersiveModeOfAdmobSdkReachesEveryShow() throws Throwable {
        for (Class<?> kind : KINDS) {
            Object ad = create(kind);
            // ImmersiveMode is set on a separate AdmobSdk after the ad already exists, and it
            // still applies to that ad's show.
            new AdmobSdk(screen).ImmersiveMode(true);
            assertTrue(kind.getSimpleName(), immersive(loadAndShow(ad)));
        }
    }

    @Test
    public void loadOfABadUnitReportsWhy() throws Throwable {
        for (Class<?> kind : KINDS) {
            Object ad = create(kind);
            block(ad, "AdUnitId", "my-unit");
            block(ad, "LoadAd");
            String message = (String) screen.await("AdFailedToLoad")[0];
            // The failure message names the bad unit id.
            assertTrue(kind.getSimpleName() + ": " + message, message.contains("my-unit"));
        }
    }

    @Test
    public void companionLoadsTheTestUnitInsteadOfABadOne() throws Throwable {
        // Set before create, so each new screen answers isRepl with true and stays off the licence
        // gate's checked list.
        TestScreen.companion = true;
        for (Class<?> kind : KINDS) {
            // AdmobAppOpen is skipped because it refuses to load in the companion.
            if (kind != AdmobAppOpen.class) {
                Object ad = create(kind);
                block(ad, "AdUnitId", "my-unit");
                block(ad, "LoadAd");
                screen.await("AdLoaded");
            }
        }
    }

    @Test
    public void showBeforeAnyLoadFailsToDisplay() throws Throwable {
        for (Class<?> kind : KINDS) {
            Object ad = create(kind);
            block(ad, "ShowAd");
            assertEquals(kind.getSimpleName(), Arrays.asList("AdFailedToDisplay"), screen.events);
            // The failure still carries a non-empty message. The null dialog below shows that no
            // placeholder was opened.
            assertNotEquals("", screen.args.get(0)[0]);
            assertNull(TestScreen.latestDialog());
        }
    }

    @Test
    public void appOpenRefusesToLoadInTheCompanion() throws Throwable {
        TestScreen.companion = true;
        Object ad = create(AdmobAppOpen.class);
        block(ad, "LoadAd");
        // One idle is enough here. The refusal comes as AdFailedToDisplay even though LoadAd was
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("AdFailedToDisplay"), screen.events);
        assertEquals("Please export the app to load AppOpenAd!", screen.args.get(0)[0]);
    }

    @Test
    public void appOpenRefusesASecondShowWhileShowing() throws Throwable {
        Object ad = create(AdmobAppOpen.class);
        Dialog placeholder = loadAndShow(ad);
        block(ad, "ShowAd");
        assertEquals("App open ad is not loaded or already showing or showed!", screen.await("AdFailedToDisplay")[0]);
        // The refused show opens no new dialog, and the first placeholder keeps showing.
        assertTrue(placeholder == TestScreen.latestDialog() && placeholder.isShowing());
    }
}
