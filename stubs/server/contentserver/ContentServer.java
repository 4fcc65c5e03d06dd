/* Stand-in for the content server (resource.example, resource.content-host.example, resource.content-server.example),
   which can't be reached from here: it answers as their HTTP proxy on loopback, with the sample data in stubs/server/data. */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

/**
 * Requests come with absolute URIs (the JVM's http.proxyHost/http.proxyPort name this server).
 * <ul>
 * <li>{@code GET /data/getOssUrlByDataId?dataId=ID}: code 10000 with the address of ID's list when
 * {@code data/ID.json} exists, code 10001 otherwise;</li>
 * <li>{@code GET /list/ID.json}: that list;</li>
 * <li>{@code GET /files/NAME}: {@code data/files/NAME} (images and audio).</li>
 * </ul>
 * Anything else is 404. The data folder is resolved from the working directory (the repo root).
 */
public class ContentServer {

    private static final Path DATA = Paths.get("stubs", "server", "data");

    private static HttpServer server;

    /** Starts the server once, on an ephemeral loopback port, and returns that port. */
    public static synchronized int start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", ContentServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "content-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        return server.getAddress().getPort();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            if (path.equals("/data/getOssUrlByDataId")) {
                lookup(exchange, uri);
            } else if (path.startsWith("/list/") && path.endsWith(".json")) {
                file(exchange, DATA, path.substring("/list/".length()));
            } else if (path.startsWith("/files/")) {
                file(exchange, DATA.resolve("files"), path.substring("/files/".length()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private static void lookup(HttpExchange exchange, URI uri) throws IOException {
        String id = null;
        String query = uri.getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("dataId=")) {
                    id = pair.substring("dataId=".length());
                }
            }
        }
        String json;
        if (id != null && Files.isRegularFile(DATA.resolve(id + ".json"))) {
            // The list lives on the host that was asked; a direct request (no proxy) names this server.
            String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
            json = "{\"code\":10000,\"msg\":\"ok\",\"data\":\"http://" + host + "/list/" + id + ".json\"}";
        } else {
            json = "{\"code\":10001,\"msg\":\"未知的数据\"}";
        }
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange exchange, Path dir, String name) throws IOException {
        Path file = dir.resolve(name);
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String type = name.endsWith(".json") ? "application/json; charset=utf-8"
                : name.endsWith(".png") ? "image/png"
                : name.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
