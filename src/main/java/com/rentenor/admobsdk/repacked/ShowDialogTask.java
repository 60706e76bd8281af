/*
 * Runnable that lets LicenseFetcher build and show the license dialog on the UI thread.
 */
package com.rentenor.admobsdk.repacked;

final class ShowDialogTask implements Runnable {
    private LicenseManager owner;

    ShowDialogTask(LicenseManager lm) {
        this.owner = lm;
    }

    @Override
    public final void run() {
        this.owner.showDialog();
    }
}
