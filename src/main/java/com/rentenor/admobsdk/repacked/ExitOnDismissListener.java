package com.rentenor.admobsdk.repacked;

import android.content.DialogInterface;

/**
 * Dismiss handler for the license dialog that finishes the activity and ends the process when the
 * dialog is not cancelable.
 */
final class ExitOnDismissListener implements DialogInterface.OnDismissListener {
    private LicenseManager owner;

    ExitOnDismissListener(LicenseManager lm) {
        this.owner = lm;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Button clicks also dismiss the dialog, so this check runs after them as well.
        if (!this.owner.cancelable) {
            this.owner.activity.finish();
            System.exit(0);
        }
    }
}
