/*
 * Runnable that shows the renew dialog on the UI thread, using the message that activateUser set.
 */
package com.rentenor.admobsdk.repacked;

final class ShowRenewDialogTask implements Runnable {
    private LicenseManager owner;

    ShowRenewDialogTask(LicenseManager lm) {
        this.owner = lm;
    }

    @Override
    public final void run() {
        this.owner.showDialog();
    }
}
