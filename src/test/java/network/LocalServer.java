package network;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A small HTTP server on loopback for the network-layer tests: it answers each path with the
 * status and body given to {@link #answer} and keeps every request it got.
 */
public class LocalServer implements AutoCloseable {

    /** One request as the server saw it. */
    public static class Seen {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final String body;

        Seen(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            // Header names are stored lower-cased, so a lookup in any case matches.
            return headers.get(name.toLowerCase());
        }
    }

    private final HttpServer server;
    private final Map<String, Object[]> answers = new HashMap<>();
    public final List<Seen> requests = new CopyOnWriteArrayList<>();

    public LocalServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> headers = new HashMap<>();
            // A header sent several times becomes one comma-joined value.
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            requests.add(new Seen(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), headers, read(exchange.getRequestBody())));
            Object[] answer;
            synchronized (answers) {
                answer = answers.get(exchange.getRequestURI().getPath());
            }
            // A path with no answer gets 404 and a JSON body whose msg is "not found".
            int status = answer == null ? 404 : (Integer) answer[0];
            byte[] body = (answer == null ? "{\"msg\":\"not found\"}" : (String) answer[1]).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // For HttpServer, -1 means no body, while 0 would mean a chunked body of unknown
            // length. An empty answer such as answer(path, 200, "") therefore sends no body, and
            // the stream is left unopened.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** The base URL, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void answer(String path, int status, String body) {
        synchronized (answers) {
            answers.put(path, new Object[]{status, body});
        }
    }

    public Seen last() {
        return requests.isEmpty() ? null : requests.get(requests.size() - 1);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Stops at end of stream, when read returns -1.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        // The request body is decoded as UTF-8 whatever its Content-Type says.
        return out.toString("UTF-8");
    }

    @Override
    public void close() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }
}
