/*
 * Click handler for the license dialog's positive button that opens the manager's current contact
 * link in whichever app handles a VIEW intent.
 */
package com.rentenor.admobsdk.repacked;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class ContactLinkClickListener implements DialogInterface.OnClickListener {
    private LicenseManager owner;

    ContactLinkClickListener(LicenseManager lm) {
        this.owner = lm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // contactLink holds either the stored or default link, or the https link that activateUser
        // builds from the list.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.owner.contactLink));
        this.owner.activity.startActivity(intent);
    }
}
