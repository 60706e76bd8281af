package com.rentenor.admobsdk.repacked;

/**
 * Started on its own thread right after the not-registered dialog is posted: after a short grace
 * time to read the dialog, the unregistered app's screen is closed whatever the dialog did.
 */
final class UnregisteredUserTask implements Runnable {
    private LicenseManager owner;

    UnregisteredUserTask(LicenseManager lm) {
        this.owner = lm;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(5000L);
        } catch (InterruptedException e) {
            // An interruption only shortens the grace time.
            Thread.currentThread().interrupt();
        }
        this.owner.activity.runOnUiThread(this.owner.activity::finish);
    }
}
