package com.rentenor.admobsdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** A screen that records every event it receives, as App Inventor's screen runs its handlers. */
public class TestScreen extends Form {
    static boolean companion;
    final List<String> events = new ArrayList<>();
    final List<Object[]> args = new ArrayList<>();

    static TestScreen start() {
        return Robolectric.buildActivity(TestScreen.class).setup().get();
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
