// Stand-in for Google's consent service (User Messaging Platform): a local HTTP server that answers consent requests and serves the form page.
package standin.consent;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * POST /getconsent takes the JSON request the consent SDK builds and answers from what it holds.
 * With the EEA debug geography (GEO_OVERRIDE_EEA in "debug_params") consent is required and a
 * form is offered until the request's "collected_data" carries the form's answer
 * (IABTCF_PurposeConsents); then it is obtained. Elsewhere consent is not required, and answers
 * stored for the EEA are cleared. GET /form serves the form page.
 */
public final class ConsentServiceServer {
    /**
     * A fixed page in this stub; the real service serves the message configured for the app.
     */
    private static final String PAGE = "<!DOCTYPE html>\n<html><head><meta name=\"viewport\" content=\"width=device-width\"></head>\n"
            + "<body style=\"font-family:sans-serif;background:#ffffff;color:#202020\">\n"
            + "<p>This app asks for your consent to use your data for ads.</p>\n"
            + "<button onclick=\"answer(true)\">Consent</button>\n"
            + "<button onclick=\"answer(false)\">Do not consent</button>\n"
            + "<button onclick=\"send('dismiss', {})\">Close</button>\n"
            + "<script>\n"
            + "function send(action, args) { consent.postMessage(JSON.stringify({action: action, args: args})); }\n"
            + "function answer(yes) {\n"
            + "  var status = yes ? 1 : 2;\n"
            + "  send('write', {IABTCF_gdprApplies: 1, IABTCF_PurposeConsents: yes ? '1111111111' : '0000000000',\n"
            + "    UMP_CoMoAdStoragePurposeConsentStatus: status, UMP_CoMoAdUserDataPurposeConsentStatus: status,\n"
            + "    UMP_CoMoAdPersonalizationPurposeConsentStatus: status, UMP_CoMoAnalyticsStoragePurposeConsentStatus: status});\n"
            + "  send('dismiss', {consent_status: 3});\n"
            + "}\n"
            + "send('load_complete', {});\n"
            + "</script>\n</body></html>\n";

    private final HttpServer server;

    private ConsentServiceServer(HttpServer server) {
        this.server = server;
    }

    public static ConsentServiceServer start(int port) throws IOException {
        // Plain HTTP on the loopback address only, unlike the real consent service, which is
        // remote and uses HTTPS.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getconsent", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                String base = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
                answer(exchange, 200, "application/json", answer(new JSONObject(read(in)), base).toString());
            } catch (JSONException e) {
                answer(exchange, 400, "text/plain", "Bad request: " + e.getMessage());
            }
        });
        server.createContext("/form", exchange -> answer(exchange, 200, "text/html", PAGE));
        server.start();
        return new ConsentServiceServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    static JSONObject answer(JSONObject request, String base) throws JSONException {
        // Only the debug parameters choose the region here, whereas the real service also places a
        // request by the device's location; without GEO_OVERRIDE_EEA every request counts as
        // outside the EEA.
        boolean eea = false;
        JSONArray params = request.optJSONArray("debug_params");
        for (int i = 0; params != null && i < params.length(); i++) {
            eea |= "GEO_OVERRIDE_EEA".equals(params.optString(i));
        }
        JSONObject collected = request.optJSONObject("collected_data");
        if (collected == null) {
            collected = new JSONObject();
        }
        JSONArray actions = new JSONArray()
                .put(new JSONObject().put("action", "write").put("args", new JSONObject().put("IABTCF_gdprApplies", eea ? 1 : 0)));
        JSONObject answer = new JSONObject().put("actions", actions);
        if (eea) {
            boolean answered = collected.has("IABTCF_PurposeConsents");
            answer.put("consent_status", answered ? 3 : 2);
            if (!answered) {
                answer.put("form_url", base + "form?app=" + request.optString("application_id"));
            }
        } else {
            JSONArray stale = new JSONArray();
            for (Iterator<String> keys = collected.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!key.equals("IABTCF_gdprApplies")) {
                    stale.put(key);
                }
            }
            if (stale.length() > 0) {
                actions.put(new JSONObject().put("action", "clear").put("args", new JSONObject().put("keys", stale)));
            }
            answer.put("consent_status", 1);
        }
        return answer;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; (read = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, read);
        }
        return body.toString("UTF-8");
    }

    private static void answer(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
