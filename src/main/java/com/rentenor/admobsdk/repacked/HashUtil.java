/*
 * Computes the lowercase hex MD5 digest of a string, returning an empty string if MD5 is
 * unavailable.
 */
package com.rentenor.admobsdk.repacked;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {

    private final String defaultSeed;

    public HashUtil() {
        this.defaultSeed = "AdmobAds";
    }

    public static String md5Hex(String message) {
        StringBuilder hex = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform's default charset.
            byte[] hash = digest.digest(message.getBytes());
            for (byte b : hash) {
                // OR-ing 0x100 forces three hex digits, so substring(1, 3) keeps two with any
                // leading zero, e.g. byte 0x0a gives "10a" and then "0a".
                hex.append(Integer.toHexString((b & 0xff) | 0x100).substring(1, 3));
            }
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        return hex.toString();
    }
}
