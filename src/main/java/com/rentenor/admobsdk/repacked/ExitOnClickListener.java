/*
 * Handler for the license dialog's Exit button that always finishes the activity and ends the
 * process with status 0.
 */
package com.rentenor.admobsdk.repacked;

import android.content.DialogInterface;

final class ExitOnClickListener implements DialogInterface.OnClickListener {
    private LicenseManager owner;

    ExitOnClickListener(LicenseManager lm) {
        this.owner = lm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.activity.finish();
        System.exit(0);
    }
}
