/*
 * Holds the license state of one extension and decides whether to show a blocking buy dialog or a
 * renew dialog. The constructor reads the last result from SharedPreferences named after the
 * extension. If none was stored, it starts LicenseFetcher on a new thread, which later calls
 * activateUser or markUnregistered and saveState. Otherwise it judges the cached result at once.
 * showDialog builds the dialog from dialogMessage, buttonLabel and cancelable, and the dialog's
 * listeners read those fields back. Nothing is checked in REPL mode.
 */
package com.rentenor.admobsdk.repacked;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.appinventor.components.runtime.Form;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class LicenseManager {

    final String extensionName;
    /**
     * Parallel lists filled row by row by LicenseFetcher; one index refers to the same list row in
     * each.
     */
    final List userNames;
    final List expireDates;
    final List platforms;
    final List contactLinks;
    String contactLink;
    String userName;
    String platform;
    final Activity activity;
    private final Context context;
    boolean needsRenewal;
    boolean registered;
    /**
     * Drives both setCancelable and whether the cancel and dismiss listeners end the app.
     */
    boolean cancelable;
    boolean loaded;
    boolean hasError;
    /**
     * registeredPref and requested mirror the stored Registered and Requested flags.
     */
    boolean registeredPref;
    boolean requested;
    /**
     * Activity package name split on dots; stays null in REPL mode, where no fetch starts.
     */
    String[] packageParts;
    String dialogMessage;
    String buttonLabel;
    private final String notRegisteredMessage;
    private final String expiredMessage;
    private final String defaultNamespace;
    private final String renewLabel;
    private final String buyLabel;

    public LicenseManager(String extensionName, String... encoded) {

        this.notRegisteredMessage = "you are not registered user! Please buy this " +
                "extension from the developer.";
        this.expiredMessage = "extension validity expired! Please renew validity from the " +
                "extension developer.";
        this.defaultNamespace = "valvadex";
        this.renewLabel = "Renew";
        this.buyLabel = "Buy";

        this.userNames = new ArrayList();
        this.expireDates = new ArrayList();
        this.platforms = new ArrayList();
        this.contactLinks = new ArrayList();
        this.userName = "Unknown";
        this.platform = "Unknown";
        this.needsRenewal = false;
        this.registered = false;
        this.cancelable = false;
        this.loaded = false;
        this.hasError = false;
        this.registeredPref = false;
        this.requested = false;
        // Needs an active Form; its context serves as both the activity and the context.
        Form form = Form.getActiveForm();
        this.activity = form.$context();
        this.context = form.$context();
        this.extensionName = extensionName;

        if (!form.isRepl()) {
            this.packageParts = this.activity.getClass().getPackage().getName().split("\\.");

            // One preferences file per extension name, so each extension keeps its own result.
            SharedPreferences sharedPref = this.context.getSharedPreferences(this.extensionName, Context.MODE_PRIVATE);

            // Result of an earlier check, if any
            this.registeredPref = sharedPref.getBoolean("Registered", false);
            this.requested = sharedPref.getBoolean("Requested", false);
            this.userName = sharedPref.getString("UserName", this.userName);
            this.platform = sharedPref.getString("platform", this.platform);
            // The default contact link is encoded the same way as the fetch address and is used
            // until a fetch stores one.
            this.contactLink = sharedPref.getString("ContactLink", new String(Base64.decode(new StringBuilder("=8Seu9marh2csV2dlp2Ll1mL09yL6MHc0RHa").reverse().toString(), Base64.DEFAULT), StandardCharsets.UTF_8));

            // requested turns true only after activateUser or markUnregistered saves; failed
            // fetches save the old value, so the fetch repeats on each start until one succeeds.
            if (!this.requested) {
                Thread thread = new Thread(new LicenseFetcher(this));
                thread.start();
            } else if (this.registeredPref) {
                long expTime = sharedPref.getLong("ExpireDate", 0L);
                long currentTime = System.currentTimeMillis();
                // Whole days left, truncated toward zero: an expiry 12 hours ago gives -43200000 /
                // 86400000 = 0, which does not count as expired here.
                int remain = (int) ((expTime - currentTime) / 86400000L);
                if (remain < 0) {
                    Log.e(this.extensionName, "User has no more validity, need to renew. User name is: " + this.userName);
                    // An expired but registered user gets a cancelable renew dialog; a dialog
                    // shown from the constructor needs the UI thread.
                    this.cancelable = true;
                    this.dialogMessage = "Hi " + this.userName + ", " + this.expiredMessage;
                    this.buttonLabel = this.renewLabel;
                    this.showDialog();
                }
            } else {
                Log.e(this.extensionName, "User is not in list. User name is: "
                        + this.userName + " & platform is: " + this.platform);
                // A cached unregistered result shows the buy dialog at once, and it cannot be
                // cancelled, so closing it ends the app.
                this.cancelable = false;
                this.dialogMessage = "Hi " + this.userName + ", " + this.notRegisteredMessage;
                this.buttonLabel = this.buyLabel;
                this.showDialog();
            }
        }
    }

    /**
     * Expiry and contact link are written only for a non-empty link, so calls with "" keep the
     * earlier ones. The user name and platform come from the current fields, and commit writes
     * synchronously.
     */
    final void saveState(boolean isRegistered, boolean isRequested, String contactLink, long expDate) {
        SharedPreferences sharedPref = this.context.getSharedPreferences(this.extensionName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("Registered", isRegistered);
        editor.putBoolean("Requested", isRequested);
        editor.putString("UserName", this.userName);
        editor.putString("platform", this.platform);
        if (!contactLink.isEmpty()) {
            editor.putLong("ExpireDate", expDate);
            editor.putString("ContactLink", contactLink);
        }
        editor.commit();
    }

    /**
     * idx comes from userNames.indexOf. The expiry must be decimal epoch milliseconds, or
     * parseLong throws into the fetcher's catch. The list stores links without a scheme. With an
     * expiry 3 days ahead, remain is 3 and needsRenewal is false.
     */
    final void activateUser(int idx) {
        this.registered = true;
        this.cancelable = true;
        this.contactLink = "https://" + this.contactLinks.get(idx);
        long expTime = Long.parseLong((String) this.expireDates.get(idx));
        long currentTime = System.currentTimeMillis();
        int remain = (int) ((expTime - currentTime) / 86400000L);
        this.saveState(true, true, this.contactLink, expTime);
        if (remain < 0) {
            Log.e(this.extensionName, "User has no more validity, need to renew. User name is: " + this.userName);
            this.needsRenewal = true;
            this.dialogMessage = "Hi " + this.userName + ", " + this.expiredMessage;
            this.buttonLabel = this.renewLabel;
        } else {
            this.needsRenewal = false;
        }
    }

    /**
     * Saves requested as true, so the next start skips the fetch and shows the buy dialog from
     * cache.
     */
    final void markUnregistered() {
        this.saveState(false, true, "", 0L);
        this.registered = false;
        this.cancelable = false;
        this.dialogMessage = "Hi " + this.userName + ", " + this.notRegisteredMessage;
        this.buttonLabel = this.buyLabel;
    }

    /**
     * A button click closes the dialog, so the dismiss listener runs after either button; with
     * cancelable false, the app ends even after the contact link opens.
     */
    final void showDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this.context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).create();
        alertDialog.setTitle(this.extensionName + " Extension");
        alertDialog.setMessage(this.dialogMessage);
        alertDialog.setCancelable(this.cancelable);
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Exit", new ExitOnClickListener(this));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, this.buttonLabel, new ContactLinkClickListener(this));
        alertDialog.setOnDismissListener(new ExitOnDismissListener(this));
        alertDialog.setOnCancelListener(new ExitOnCancelListener(this));
        if (null != alertDialog) {
            // Showing on a finishing or destroyed activity would fail, so the dialog is shown only
            // while the activity is alive.
            if (!alertDialog.isShowing() &&
                    !this.activity.isFinishing() &&
                    !this.activity.isDestroyed()) {
                alertDialog.show();
            }
        }
    }
}
