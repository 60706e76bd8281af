/*
 * Receives the page's messages through a JavaScript bridge, parses each message on the calling
 * thread, and queues its work on the action handler's executor. The form loader and the consent
 * preferences are fetched through their providers inside each queued task. Since every message
 * after the first uses the same handler and its executor, the actions run in the order they
 * arrived.
 */
package com.rentenor.admobsdk.repacked;

import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the messages of the form's page, {"action": name, "args": {...}}, and runs them in their
 * order on the background thread: "load_complete" (the page has loaded), "write" and "clear" (the
 * answers, applied by the action handler), "dismiss" (the page is closed; its "consent_status"
 * arg, when the form was answered, is stored).
 */
public final class ConsentFormFactory {
    private final ConsentActionHandlerProvider actionHandlerProvider;
    private final DelegateProvider loaderProvider;
    private final RequestProvider preferencesProvider;
    /**
     * Created on the first well-formed message and reused after that, so every message is queued
     * on one executor.
     */
    private ConsentActionHandler actionHandler;

    ConsentFormFactory(ApplicationProvider appModule, RequestProvider formProvider, RequestProvider configProvider,
                       ConsentActionHandlerProvider actionHandlerProvider, DelegateProvider loaderProvider,
                       RequestProvider preferencesProvider) {
        this.actionHandlerProvider = actionHandlerProvider;
        this.loaderProvider = loaderProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @JavascriptInterface
    public synchronized void postMessage(String message) {
        String action;
        JSONObject args;
        try {
            JSONObject json = new JSONObject(message);
            // A message that is not JSON or has no "action" string is logged and dropped. Nothing
            // is queued for it.
            action = json.getString("action");
            // An absent or non-object "args" becomes an empty object, so the cases below never see
            // null.
            args = json.optJSONObject("args") != null ? json.optJSONObject("args") : new JSONObject();
        } catch (JSONException e) {
            Log.d("UserMessagingPlatform", "Bad message from the form: " + message);
            return;
        }
        if (this.actionHandler == null) {
            this.actionHandler = this.actionHandlerProvider.create();
        }
        ConsentActionHandler handler = this.actionHandler;
        handler.getExecutor().execute(() -> {
            ConsentFormLoader loader = (ConsentFormLoader) this.loaderProvider.get();
            switch (action) {
                case "load_complete":
                    loader.onLoadComplete();
                    break;
                case "dismiss":
                    // The status is stored before onDismiss, so it is saved by the time the
                    // loader's finish runs. For example, consent_status 3 is stored and
                    // onDismiss(null) follows. {"action":"dismiss"} without the arg ends the form
                    // with error code 1.
                    if (args.has("consent_status")) {
                        ((ConsentPreferences) this.preferencesProvider.get()).setConsentStatus(args.optInt("consent_status"));
                        loader.onDismiss(null);
                    } else {
                        loader.onDismiss(new ConsentException(1, "The consent form was closed without an answer.").toError());
                    }
                    break;
                default:
                    // Any other action, such as "write" or "clear", goes to the handler. An action
                    // the handler does not recognise is only logged.
                    if (!handler.handleAction(action, args)) {
                        Log.d("UserMessagingPlatform", "Unknown action from the form: " + action);
                    }
            }
        });
    }
}
