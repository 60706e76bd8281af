/*
 * Mutable settings: version starts at 1, and name and status stay null until set.
 */
package com.rentenor.admobsdk.repacked;

public final class SettingsData {

    public int version = 1;

    public String name = null;

    public Integer status = null;



}
