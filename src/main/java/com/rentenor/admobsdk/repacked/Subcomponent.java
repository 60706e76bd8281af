/*
 * Form-level component that exposes the consent form loader.
 */
package com.rentenor.admobsdk.repacked;

public interface Subcomponent {
    ConsentFormLoader getConsentForm();
}
