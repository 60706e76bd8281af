package com.rentenor.admobsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A screen that records every event it receives, as App Inventor's screen runs its handlers. */
public class TestScreen extends Form {
    static boolean companion;
    /** This test's screens that the licence gate checks (outside the companion). */
    private static final List<TestScreen> checked = new ArrayList<>();
    final List<String> events = new ArrayList<>();
    final List<Object[]> args = new ArrayList<>();

    static TestScreen start() {
        return Robolectric.buildActivity(TestScreen.class).setup().get();
    }

    /**
     * Ends a test: runs the main looper until the licence gate has closed one of the test's checked
     * screens (about 5 s after the list refused), so that nothing of the gate runs on into the next
     * test; then leaves the companion.
     */
    static void end() throws InterruptedException {
        for (int i = 0; i < 800 && !checked.isEmpty() && checked.stream().noneMatch(Form::isFinishing); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        checked.clear();
        companion = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!companion) {
            checked.add(this);
        }
    }

    /** The last dialog shown that is not the licence gate's (an AlertDialog), or null. */
    static Dialog latestDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!(shown.get(i) instanceof AlertDialog)) {
                return shown.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean isRepl() {
        return companion;
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] eventArgs) {
        events.add(eventName);
        args.add(eventArgs);
        return true;
    }

    /** Runs the main looper until the event has arrived (background answers included), then gives its arguments. */
    Object[] await(String eventName) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            int index = events.lastIndexOf(eventName);
            if (index >= 0) {
                return args.get(index);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + eventName + " in " + events);
    }
}
