package com.rentenor.admobsdk.repacked;

/**
 * Turns a block's value into a boolean: a Boolean as it is, text "true" in any case as true, and
 * anything else as false.
 */
public final class BooleanConverter {

    public static boolean convert(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return Boolean.parseBoolean(String.valueOf(value));
    }
}
