package com.rentenor.admobsdk.repacked;

final class FormAvailableRunnable implements Runnable {
  
  private ConsentFormLoadCallback owner;
  
  FormAvailableRunnable(ConsentFormLoadCallback callback) {
    this.owner = callback;
  }
  
  /**
   * Calls FormAvailable on the owner's form and carries no status data.
   */
  public final void run() {
    this.owner.form.FormAvailable();
  }
}
