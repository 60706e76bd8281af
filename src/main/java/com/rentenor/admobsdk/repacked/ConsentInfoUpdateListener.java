/*
 * Turns a failed consent information update into an InfoUpdateFailure event, posting the status to
 * the form component's UI thread.
 */
package com.rentenor.admobsdk.repacked;

import com.rentenor.admobsdk.ConsentForm;

public final class ConsentInfoUpdateListener implements ConsentInfoFailureListener {
  
  final ConsentForm form;
  
  public ConsentInfoUpdateListener(ConsentForm form) {
    this.form = form;
  }
  
  public final void onInfoUpdateFailed(ConsentFormStatus info) {
    ConsentForm.getActivity(this.form).runOnUiThread(new InfoUpdateFailureRunnable(this, info));
  }
}
