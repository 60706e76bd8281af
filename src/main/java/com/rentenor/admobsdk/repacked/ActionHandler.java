package com.rentenor.admobsdk.repacked;

import org.json.JSONObject;

import java.util.concurrent.Executor;

/**
 * Applies a named action of a consent answer; says whether it knew the action.
 */
interface ActionHandler {
    Executor getExecutor();

    boolean handleAction(String action, JSONObject args);
}
