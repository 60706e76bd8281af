package com.rentenor.admobsdk.repacked;

final class FormAvailableRunnable implements Runnable {
  
  private ConsentFormLoadCallback owner;
  
  FormAvailableRunnable(ConsentFormLoadCallback o) {
    this.owner = o;
  }
  
  /**
   * Calls FormAvailable on the owner's listener and carries no status data.
   */
  public final void run() {
    this.owner.listener.FormAvailable();
  }
}
