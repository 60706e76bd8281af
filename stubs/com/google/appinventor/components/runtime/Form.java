// Stand-in for App Inventor's runtime: the screen, an Activity that holds the components.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Form extends Activity implements Component, ComponentContainer {
    private static Form activeForm;

    private LinearLayout layout;
    private final List<OnPauseListener> pauseListeners = new ArrayList<>();
    private final List<OnResumeListener> resumeListeners = new ArrayList<>();
    private final List<OnDestroyListener> destroyListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** False for an exported app; a screen running in the companion says true. */
    public boolean isRepl() {
        return false;
    }

    public void registerForOnPause(OnPauseListener listener) {
        pauseListeners.add(listener);
    }

    public void registerForOnResume(OnResumeListener listener) {
        resumeListeners.add(listener);
    }

    public void registerForOnDestroy(OnDestroyListener listener) {
        destroyListeners.add(listener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (OnPauseListener listener : pauseListeners) {
            listener.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (OnResumeListener listener : resumeListeners) {
            listener.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (OnDestroyListener listener : destroyListeners) {
            listener.onDestroy();
        }
    }

    /** The screen width in dp, as App Inventor reports it. */
    public int Width() {
        return (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
    }

    public InputStream openAsset(String asset) throws IOException {
        return getAssets().open(asset);
    }

    /**
     * The screen's event handlers: a screen runs its handler for this component and event and
     * returns whether one ran. This screen has none.
     */
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        return false;
    }
}
