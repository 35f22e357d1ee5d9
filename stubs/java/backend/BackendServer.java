/*
 * A request path is taken relative to the base path and looked up in the data folder; anything
 * that is not a file inside that folder gets a 404 with no body.
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's backend (its config and scores feeds, and their images), which can't be
 * had here: a small HTTP server on the address of the app's backend_url setting that serves the
 * files of a data folder (stubs/backend). In .json files "{base}" stands for its own address.
 */
public final class BackendServer {

    /**
     * Serves dataDir at baseUrl; returns null when that address is already being served.
     */
    public static HttpServer start(String baseUrl, File dataDir) throws IOException {
        URI base = URI.create(baseUrl);
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        } catch (BindException e) {
            return null;
        }
        server.createContext(base.getPath(), exchange -> {
            File file = new File(dataDir, exchange.getRequestURI().getPath().substring(base.getPath().length()));
            byte[] body = file.isFile() && file.getCanonicalPath().startsWith(dataDir.getCanonicalPath()) ? Files.readAllBytes(file.toPath()) : null;
            if (body != null && file.getName().endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    // java backend.BackendServer BASE_URL DATA_DIR
    public static void main(String[] args) throws IOException {
        start(args[0], new File(args[1]));
        System.out.println("backend stand-in: " + args[1] + " at " + args[0]);
    }
}
