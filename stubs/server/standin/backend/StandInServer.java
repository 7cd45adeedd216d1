/*
 * Stand-in for the app's own REST backend, which cannot be had here. A plain HTTP server on loopback,
 * started by the start command and the tests (never by the app): it keeps in memory what the app
 * sends (Store) and answers from it; its catalogue is the seed file stubs/server/seed.json. Each area
 * of the app's jobs has its handler file (*Handlers.java); ApiConfig.BASE_URL points here through the
 * system property api.base.url.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** What a handler gets: one request as it arrived. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> vars = new LinkedHashMap<>();
        /** Query and form parameters together. */
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;
        /** The body when it is a JSON object, else an empty object. */
        public final JsonObject json;
        /** The body byte for byte, as it came (uploads). */
        public byte[] bytes;

        Call(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.headers.putAll(headers);
            this.body = body;
            parseForm(query, params);
            String type = headers.getOrDefault("content-type", "");
            JsonObject parsed = new JsonObject();
            if (body != null && body.trim().startsWith("{")) {
                try {
                    parsed = JsonParser.parseString(body).getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON after all: the form parameters below are all there is
                }
            } else if (type.contains("form") || (body != null && body.contains("="))) {
                parseForm(body, params);
            }
            json = parsed;
        }

        /** A parameter from the query, the form or the JSON body, in that order; null when absent. */
        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String var(String name) {
            return vars.get(name);
        }

        /** The login token the app sends as "Authorization: Baerer <token>", or null. */
        public String token() {
            String auth = headers.get("authorization");
            if (auth == null) {
                return null;
            }
            int space = auth.indexOf(' ');
            return space < 0 ? auth : auth.substring(space + 1).trim();
        }

        private static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                } catch (IllegalArgumentException | IOException e) {
                    into.put(key, value);
                }
            }
        }
    }

    /** A reply with its own status; a handler may also return any object, sent as JSON with 200. */
    public static final class Reply {
        final int status;
        final Object body;
        /** Headers sent with the reply (a byte[] body goes out as it is). */
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        /** The error shape the app reads: {"msg": "..."} with an HTTP error status. */
        public static Reply error(int status, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("result", false);
            body.put("msg", message);
            return new Reply(status, body);
        }
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String path;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String path, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.path = path;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private static StandInServer running;

    public final Store store;
    /** Every call that reached the server, in order: what the tests look at. */
    public final List<Call> calls = new CopyOnWriteArrayList<>();
    /** When the last answer went out (System.currentTimeMillis()): the host waits for the app to go quiet. */
    public volatile long lastAnswerAt;
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store = Store.seeded(baseUrl());
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        StartHandlers.register(this);
        AccountHandlers.register(this);
        HomeHandlers.register(this);
        OrderHandlers.register(this);
        PaymentHandlers.register(this);
        MoreHandlers.register(this);
        EmployeeHandlers.register(this);
        EmployeeSettingsHandlers.register(this);
        http.start();
    }

    /** Starts the server once (per sandbox of this JVM) and points the app at it (system properties api.base.url, aws.endpoint). */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in backend did not start", e);
            }
            System.setProperty("api.base.url", running.baseUrl());
        }
        // Photo uploads (app.image.PhotoUploader) go to the storage and identity services named by aws.endpoint,
        // read at each upload: set on each start, as each Robolectric sandbox of the JVM has its own server.
        System.setProperty("aws.endpoint", running.baseUrl().replaceAll("/$", ""));
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Registers a handler; the pattern is the path after the base URL, with {name} for a path part, {name...} for the rest. */
    public void route(String method, String path, Handler handler) {
        for (Route r : routes) {
            if (r.method.equals(method) && r.path.equals(path)) {
                throw new IllegalStateException("routed twice: " + method + " " + path);
            }
        }
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)(\\.\\.\\.)?}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append(m.group(2) == null ? "([^/]+)" : "(.+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, path, Pattern.compile("/?" + regex + "/?"), names, handler));
    }

    /** The calls that reached a path (after the base URL), newest last. */
    public List<Call> callsTo(String path) {
        List<Call> found = new ArrayList<>();
        for (Call c : calls) {
            if (c.path.equals("/" + path) || c.path.equals("/" + path + "/")) {
                found.add(c);
            }
        }
        return found;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
        byte[] raw = read(exchange.getRequestBody());
        Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), headers, new String(raw, StandardCharsets.UTF_8));
        call.bytes = raw;
        calls.add(call);
        Reply reply;
        try {
            reply = dispatch(call);
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] out = reply.body instanceof byte[] ? (byte[]) reply.body
                : (reply.body instanceof String ? (String) reply.body : GSON.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        reply.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        lastAnswerAt = System.currentTimeMillis();
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(Call call) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(call.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!r.method.equals(call.method)) {
                continue;
            }
            for (int i = 0; i < r.names.size(); i++) {
                call.vars.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            }
            Object result;
            synchronized (store) {
                result = r.handler.handle(call);
            }
            return result instanceof Reply ? (Reply) result : new Reply(200, result);
        }
        return Reply.error(pathKnown ? 405 : 404, "no such call: " + call.method + " " + call.path);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
