// Stand-in for the extension maker's licence list server: a local HTTP server that always refuses.
package standin.license;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Answers every list request (GET /NAME.csv) with the list's header row and no user, so every
 * app is refused.
 */
public final class LicenseListServer {
    private final HttpServer server;

    private LicenseListServer(HttpServer server) {
        this.server = server;
    }

    public static LicenseListServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            boolean list = exchange.getRequestURI().getPath().endsWith(".csv");
            byte[] body = (list ? "UserName,ExpireDate,Platform,ContactLink\n" : "").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(list ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new LicenseListServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
