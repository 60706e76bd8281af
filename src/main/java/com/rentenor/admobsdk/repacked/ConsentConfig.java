/*
 * Plain mutable config fields; testDevices defaults to an empty list, while mode and timeout
 * default to null.
 */
package com.rentenor.admobsdk.repacked;

import java.util.Collections;
import java.util.List;

public final class ConsentConfig {

    public Integer flags;

    public List testDevices = Collections.emptyList();

    public Integer mode = null;


    public Double timeout = null;
}
