// Stand-in for App Inventor's runtime: told when the screen pauses.
package com.google.appinventor.components.runtime;

public interface OnPauseListener {
    void onPause();
}
