// Stand-in for App Inventor's runtime: an arrangement, a LinearLayout holding components.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;

    protected HVArrangement(ComponentContainer container, int orientation) {
        super(container);
        layout = new LinearLayout(container.$context());
        layout.setOrientation(orientation);
        container.$add(this);
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public Activity $context() {
        return container.$context();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
