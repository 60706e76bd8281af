package com.rentenor.admobsdk.repacked;

/**
 * The error that a consent request or form reports: its code and message.
 */
public final class ConsentFormStatus {
    final int statusCode;
    final String statusMessage;

    ConsentFormStatus(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
