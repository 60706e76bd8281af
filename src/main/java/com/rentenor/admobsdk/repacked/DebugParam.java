/*
 * Debug settings; ordinals follow declaration order, with DEBUG_PARAM_UNKNOWN at 0.
 */
package com.rentenor.admobsdk.repacked;

public enum DebugParam {
    DEBUG_PARAM_UNKNOWN,
    ALWAYS_SHOW,
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_REGULATED_US_STATE,
    GEO_OVERRIDE_OTHER,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
