package com.rentenor.admobsdk.repacked;

import android.content.DialogInterface;

/**
 * Cancel handler for the license dialog that finishes the activity and ends the process when the
 * dialog is not cancelable.
 */
final class ExitOnCancelListener implements DialogInterface.OnCancelListener {
    private LicenseManager owner;

    ExitOnCancelListener(LicenseManager lm) {
        this.owner = lm;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // cancelable is read when the cancel happens, not when the dialog was built.
        if (!this.owner.cancelable) {
            this.owner.activity.finish();
            System.exit(0);
        }
    }
}
