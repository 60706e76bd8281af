/*
 * Robolectric tests of the licence check that ad components run when they are built on a screen of
 * this package. An unregistered screen is refused with a Buy dialog, and the outcome is stored in
 * the AdmobAds preferences. A later component shows the dialog at once, and the screen is closed
 * after a grace time. A stored expired registration asks for renewal instead. A companion screen
 * stores nothing.
 */
package appinventor.ai_tester.Example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.appinventor.components.runtime.Form;
import com.rentenor.admobsdk.AdmobBanner;
import com.rentenor.admobsdk.AdmobInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The licence gate on a screen of an App Inventor package, against the refusing list stand-in that the run keeps up. */
@RunWith(RobolectricTestRunner.class)
public class LicenseGateTest {
    public static class Screen1 extends Form {
    }

    /**
     * Reporting itself as the REPL is what makes the companion test expect no check at all.
     */
    public static class Companion extends Form {
        @Override
        public boolean isRepl() {
            return true;
        }
    }

    /**
     * Polls up to 500 times, 10 ms apart (about five seconds), idling the main looper each time so
     * a dialog posted from another thread gets shown. If none appears it returns null, and the
     * caller then fails.
     */
    private static AlertDialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void unregisteredAppIsRefusedThenShownAtOnceAndClosed() throws Exception {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        new AdmobInterstitial(screen);
        AlertDialog dialog = awaitDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Hi ai_tester, you are not registered user! Please buy this extension from the developer.",
                shadowOf(dialog).getMessage().toString());
        assertEquals("Buy", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The defaults passed make each assertion fail if its key was never written.
        SharedPreferences state = screen.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE);
        assertTrue(state.getBoolean("Requested", false));
        assertFalse(state.getBoolean("Registered", true));

        // A later component shows the stored refusal at once, with no fetch: the main looper does not run.
        ShadowDialog.reset();
        new AdmobBanner(screen);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // After the grace time the unregistered app's screen is closed.
        for (int i = 0; i < 700 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void expiredRegistrationAsksForRenewal() {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // Writes a registered user whose ExpireDate of 1 has long passed. The dialog is then read
        // at once, without idling the looper.
        screen.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE).edit().putBoolean("Requested", true)
                .putBoolean("Registered", true).putString("UserName", "tester").putLong("ExpireDate", 1L).commit();
        new AdmobInterstitial(screen);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Renew", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void companionRunsNoCheck() throws Exception {
        Companion screen = Robolectric.buildActivity(Companion.class).setup().get();
        new AdmobInterstitial(screen);
        // Waits and then idles so that any work started elsewhere would have posted and run; an
        // empty result is then more than just a lost race.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertNotSame(screen, shown.getOwnerActivity());
        }
        assertFalse(screen.getSharedPreferences("AdmobAds", Context.MODE_PRIVATE).contains("Requested"));
    }
}
