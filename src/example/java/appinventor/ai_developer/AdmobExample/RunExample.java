package appinventor.ai_developer.AdmobExample;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.rentenor.admobsdk.repacked.ConsentFormFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the example screen as App Inventor would and runs its main looper until the licence gate
 * has closed it (about 5 s) or 20 s have passed; the screen prints the events as they arrive.
 */
@RunWith(RobolectricTestRunner.class)
public class RunExample {
    @Test
    public void run() throws InterruptedException {
        // A device has an Android ID (AdmobSdk and ConsentForm hash it); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "3f2a9c81d4e07b65");
        ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
        Screen1 screen = controller.get();
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The user closes each full-screen ad as it shows.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    pressClose(dialog.getWindow().getDecorView());
                    answerConsent(dialog.getWindow().getDecorView());
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (screen.isFinishing()) {
                break;
            }
            Thread.sleep(50);
        }
        Map<String, Integer> messages = new LinkedHashMap<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                messages.merge(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()), 1, Integer::sum);
            }
        }
        messages.forEach((message, times) -> System.out.println("Dialog shown " + times + " time(s): " + message));
        System.out.println(screen.isFinishing() ? "The licence gate closed the screen." : "The screen is still open.");
        controller.pause().stop().destroy();
    }

    /** Robolectric's WebView runs no script: the user's "Consent" on the form page is sent as the page would. */
    private static void answerConsent(View view) {
        if (view instanceof WebView) {
            ConsentFormFactory page = (ConsentFormFactory) shadowOf((WebView) view).getJavascriptInterface("consent");
            page.postMessage("{\"action\":\"load_complete\"}");
            page.postMessage("{\"action\":\"write\",\"args\":{\"IABTCF_gdprApplies\":1,\"IABTCF_PurposeConsents\":\"1111111111\"}}");
            page.postMessage("{\"action\":\"dismiss\",\"args\":{\"consent_status\":3}}");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                answerConsent(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void pressClose(View view) {
        if (view instanceof Button && ((Button) view).getText().toString().equals("Close")) {
            view.performClick();
        } else if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("Ad inspector")) {
            System.out.println(((TextView) view).getText().toString().replace("\n", "; "));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pressClose(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
