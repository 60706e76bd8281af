/*
 * UI-thread task that unpacks a failed consent info update's status into its code and message and
 * raises InfoUpdateFailure with both.
 */
package com.rentenor.admobsdk.repacked;

final class InfoUpdateFailureRunnable implements Runnable {
  
  private ConsentInfoUpdateListener listener;
  
  private ConsentFormStatus info;
  
  InfoUpdateFailureRunnable(ConsentInfoUpdateListener listener, ConsentFormStatus status) {
    this.listener = listener;
    this.info = status;
  }
  
  public final void run() {
    this.listener.form.InfoUpdateFailure(this.info.statusCode, this.info.statusMessage);
  }
}
