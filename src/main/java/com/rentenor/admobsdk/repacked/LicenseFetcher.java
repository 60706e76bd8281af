/*
 * Runs on a background thread that LicenseManager starts, and downloads a comma-separated license
 * list for the extension. Each data row is appended to the manager's four parallel lists. A user
 * name is then taken from dot-separated parts of the activity's package name and looked up in
 * those lists, leading to activateUser or markUnregistered. Failures set hasError and save state
 * without a new expiry. The finally block posts any dialog to the UI thread. The manager's fields
 * are written here on the worker thread and read later on the UI thread.
 */
package com.rentenor.admobsdk.repacked;

import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

final class LicenseFetcher implements Runnable {
    private LicenseManager owner;

    LicenseFetcher(LicenseManager lm) {
        this.owner = lm;
    }

    @Override
    public final void run() {
        LicenseManager manager = this.owner;
        try {
            // A setting may point the fetch at another list address (this machine's, in tests).
            String listUrl = System.getProperty("com.rentenor.admobsdk.licenseListUrl");
            // The default base address is stored reversed and Base64-encoded, so it is reversed
            // back before decoding; the extension name plus ".csv" is appended, giving each
            // extension its own list.
            URL url = new URL((listUrl != null ? listUrl : new String(Base64.decode(new StringBuilder("=8ibpFWbvIXZkx2bGNWasJWdQ9Seu9marh2csV2dlp2Lt92YuQnblRnbvNmclNXdiVHa0l2ZucXYy9yL6MHc0RHa")
                    .reverse().toString(), Base64.DEFAULT), StandardCharsets.UTF_8)) + manager.extensionName + ".csv");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Caching is turned off so each start reads the current list, not a stored copy.
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setUseCaches(false);
            connection.setDefaultUseCaches(false);
            connection.setRequestProperty("Cache-Control", "no-cache");
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            // The header row is read and not used
            String[] header = reader.readLine().split(",");
            ArrayList headerList = new ArrayList(Arrays.asList(header));
            String line;
            while ((line = reader.readLine()) != null) {
                // Rows need at least four fields (name, expiry in epoch milliseconds, platform,
                // contact link); a shorter row throws into the general catch. Fields cannot
                // contain commas.
                String[] tokens = line.split(",");
                manager.userNames.add(tokens[0]);
                manager.expireDates.add(tokens[1]);
                manager.platforms.add(tokens[2]);
                manager.contactLinks.add(tokens[3]);
            }
            reader.close();
            connection.disconnect();
            // loaded is set before matching so the finally block can act once matching ends.
            manager.loaded = true;
            int idx;
            // A package needs at least three parts, otherwise indexing throws into the general
            // catch. When the first or third part is the fixed namespace, the user is the second
            // part with every "ai_" removed, e.g. parts [ns, ai_Bob, app] give "bob".
            if (manager.packageParts[0].equalsIgnoreCase("valvadex") || manager.packageParts[2].equalsIgnoreCase("valvadex")) {
                String name = manager.packageParts[1].replaceAll("ai_", "").toLowerCase();
                manager.userName = name.toLowerCase();
                // The list lookup is case-sensitive, so names in the list must be lowercase to
                // match.
                if (manager.userNames.contains(name)) {
                    idx = manager.userNames.indexOf(name);
                    manager.activateUser(idx);
                    return;
                }
                manager.platform = "Mit App Inventor";
                Log.e(manager.extensionName, "User is not in list. User name is: "
                        + manager.userName + " & platform is: " + manager.platform);
            } else if (manager.userNames.contains(manager.packageParts[2].toLowerCase())) {
                idx = manager.userNames.indexOf(manager.packageParts[2].toLowerCase());
                manager.userName = manager.packageParts[2].toLowerCase();
                manager.platform = manager.packageParts[1];
                manager.activateUser(idx);
                return;
            } else {
                if (manager.userNames.contains(manager.packageParts[1].toLowerCase())) {
                    idx = manager.userNames.indexOf(manager.packageParts[1].toLowerCase());
                    manager.userName = manager.packageParts[1].toLowerCase();
                    manager.platform = "Unknown";
                    manager.activateUser(idx);
                    return;
                }
                // For the four listed builder names, the third part is logged as the user; for
                // others, the second part is.
                if (manager.packageParts[1].equalsIgnoreCase("kodular") ||
                        manager.packageParts[1].equalsIgnoreCase("niotron") ||
                        manager.packageParts[1].equalsIgnoreCase("appzard") ||
                        manager.packageParts[1].equalsIgnoreCase("androidbuilder")) {
                    manager.userName = manager.packageParts[2].toLowerCase();
                    manager.platform = manager.packageParts[1];
                } else {
                    manager.platform = "Unknown";
                    manager.userName = manager.packageParts[1].toLowerCase();
                }
                Log.e(manager.extensionName, "User is not in list. User name is: "
                        + manager.userName + " & platform is: " + manager.platform);
            }
            // Reached only when no match returns early; the finally block still runs after those
            // returns.
            manager.markUnregistered();
        } catch (UnknownHostException e) {
            Log.e(manager.extensionName, e.getMessage());
            manager.hasError = true;
            manager.loaded = false;
            manager.saveState(manager.registeredPref, manager.requested, "", 0L);
        } catch (Exception e) {
            Log.e(manager.extensionName, e.getMessage());
            manager.hasError = true;
            manager.dialogMessage = e.getMessage();
            manager.buttonLabel = "Exit";
            manager.cancelable = false;
            manager.saveState(manager.registeredPref, manager.requested, "", 0L);
        } finally {
            // Show the result once the list was loaded
            if (!manager.hasError && manager.loaded && !manager.registered) {
                manager.activity.runOnUiThread(new ShowDialogTask(manager));
                new Thread(new UnregisteredUserTask(manager)).start();
            } else if (!manager.hasError && manager.loaded && manager.needsRenewal) {
                manager.activity.runOnUiThread(new ShowRenewDialogTask(manager));
            }
        }
    }
}
