/*
 * Runs each consent information request as one background task. The handler is fetched first, on
 * the calling thread. The task then builds the request, posts it and parses the JSON answer. The
 * answer's actions and status are applied through a new ConsentResult, and its form is stored in
 * the consent manager. Exactly one of the two listeners is then told, through that handler.
 */
package com.rentenor.admobsdk.repacked;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

/**
 * Makes consent information requests: on the background thread it builds the request, sends it
 * to the consent service (the address set by com.rentenor.admobsdk.consentServiceUrl), applies
 * the answer and keeps its form, then reports on the main thread.
 */
final class RequestFactory {
    private final RequestProvider handlerProvider;
    private final RequestProvider consentManagerProvider;
    private final AppRequestContextProvider requestContextProvider;
    private final ResultProvider resultProvider;

    RequestFactory(ApplicationProvider appModule, RequestProvider handlerProvider, RequestProvider preferencesProvider,
                   RequestProvider consentManagerProvider, AppRequestContextProvider requestContextProvider,
                   ResultProvider resultProvider, RequestProvider configProvider) {
        this.handlerProvider = handlerProvider;
        this.consentManagerProvider = consentManagerProvider;
        this.requestContextProvider = requestContextProvider;
        this.resultProvider = resultProvider;
    }

    void request(Activity activity, RequestConfig config, ConsentInfoSuccessListener onSuccess, ConsentInfoUpdateListener onFailure) {
        // Got before the task starts, so both outcomes are reported through this handler,
        // whichever thread runs the task.
        Handler handler = (Handler) this.handlerProvider.get();
        ((Executor) ExecutorProviderHolder.instance.get()).execute(() -> {
            ConsentRequest request;
            try {
                // Without debug settings, a default one is used: debugging off and geography 0.
                ConsentSettings settings = config.debugSettings != null ? config.debugSettings : new ConsentSettings();
                request = ConsentRequestFactory.buildRequest(new ConsentRequestFactory(this.requestContextProvider.create(), activity, settings, config));
            } catch (ConsentException e) {
                // The request can't be made (no application id).
                handler.post(new ResultPoster(onFailure, e));
                return;
            }
            try {
                // apply commits the new consent status before the form is stored and success is
                // posted. So canRequestAds, called inside onSuccess, already reads the new status.
                RequestHolder answer = this.resultProvider.create().apply(config, send(request));
                ((ConsentManager) this.consentManagerProvider.get()).moduleReference.set(answer.formModule);
                handler.post(onSuccess::onConsentInfoUpdateSuccess);
            } catch (ConsentException e) {
                // The service could not be reached or gave no answer.
                handler.post(new ValuePoster(onFailure, e));
            }
        });
    }

    /**
     * Turns every failure into a ConsentException: an I/O failure or a non-200 status gives code
     * 2, and bad JSON in the request or the answer gives code 1.
     */
    private static JSONObject send(ConsentRequest request) {
        try {
            // The property is used as given and "getconsent" is appended, so it must end with a
            // slash. If it is unset, the text starts with "null" and the URL fails as a malformed
            // address, reported as code 2.
            URL url = new URL(System.getProperty("com.rentenor.admobsdk.consentServiceUrl") + "getconsent");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Both connecting and reading give up after 10 seconds each; a timeout is an
            // IOException and so becomes code 2.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toJson().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Any status other than 200, a redirect or 204 included, fails before the body is
            // read.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new ConsentException(2, "Error making request: HTTP " + status + ".");
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                // Reads in 4096-byte chunks until end of stream, so an answer of any length is
                // gathered whole before it is parsed as UTF-8.
                byte[] buffer = new byte[4096];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, read);
                }
            }
            return new JSONObject(body.toString("UTF-8"));
        } catch (IOException e) {
            throw new ConsentException(2, "Error making request: " + e.getMessage());
        } catch (JSONException e) {
            throw new ConsentException(1, "Invalid response from server: " + e.getMessage());
        }
    }
}
