/*
 * UI-thread task that passes the dismissal status code and message unchanged to the form's
 * FormDismissed event when ads cannot yet be requested.
 */
package com.rentenor.admobsdk.repacked;

final class FormDismissedRunnable implements Runnable {
  
  private ConsentFormListener listener;
  
  private ConsentFormStatus info;
  
  FormDismissedRunnable(ConsentFormListener listener, ConsentFormStatus status) {
    this.listener = listener;
    this.info = status;
  }
  
  public final void run() {
    this.listener.form.FormDismissed(this.info.statusCode, this.info.statusMessage);
  }
}
