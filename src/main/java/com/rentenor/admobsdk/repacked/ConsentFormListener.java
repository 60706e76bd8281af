/*
 * Handles the consent form's dismissal. If the consent information now allows ad requests, it
 * raises ReadyToLoadAds; otherwise it raises FormDismissed with the status. Both events are posted
 * to the UI thread.
 */
package com.rentenor.admobsdk.repacked;

import com.rentenor.admobsdk.ConsentForm;

public final class ConsentFormListener implements ConsentFormResultListener {
  
  final ConsentForm form;
  
  public ConsentFormListener(ConsentForm form) {
    this.form = form;
  }
  
  public final void onFormDismissed(ConsentFormStatus info) {
    if (ConsentForm.getConsentInformation(this.form).canRequestAds()) {
      ConsentForm.getActivity(this.form).runOnUiThread(new ReadyToLoadAdsRunnable(this));
    } else {
      ConsentForm.getActivity(this.form).runOnUiThread(new FormDismissedRunnable(this, info));
    } 
  }
}
