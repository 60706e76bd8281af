// Stand-in for App Inventor's runtime: delivers component events to the running screen.
package com.google.appinventor.components.runtime;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    /** Returns whether the screen ran a handler for the event. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        Form form = Form.getActiveForm();
        if (form == null) {
            return false;
        }
        return form.dispatchEvent(component, component.getClass().getSimpleName(), eventName, args);
    }
}
