/*
 * Stand-in for the app's backend servers (the server-pool, event and click-check endpoints of
 * api.ApiService): one small HTTP server on 127.0.0.1, built on the JDK's own HttpServer.
 * - pool (GET and POST on one path, two pools): the matching entry of the data file pools.json,
 *   encoded the way the app decodes it (the JSON's bytes XORed with the key, then Base64);
 * - event: takes a JSON map or a list of maps and keeps each map it received;
 * - click check: answers the setting soda.clk (env SODA_CLK), "baneful" when unset.
 * Settings are read like the native stand-in's: a Java system property, else the environment.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalBackend {
    public static final String POOL_PATH = "/CnPZ/PJZsX/kb/WX/";
    public static final String EVENT_PATH = "/scapula/forget";
    public static final String CLICK_PATH = "/apple/eugenia";

    private final Gson gson = new Gson();
    private final List<Map<String, Object>> received = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /** Starts listening on 127.0.0.1 at the given port (0: any free port). */
    public synchronized LocalBackend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(POOL_PATH, this::pool);
        server.createContext(EVENT_PATH, this::event);
        server.createContext(CLICK_PATH, this::click);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public synchronized int port() {
        return server.getAddress().getPort();
    }

    /** Every event map received so far (a list upload adds each of its maps), oldest first. */
    public List<Map<String, Object>> received() {
        return new ArrayList<>(received);
    }

    static String setting(String property, String variable, String fallback) {
        String value = System.getProperty(property);
        if (value == null) value = System.getenv(variable);
        return value == null || value.isEmpty() ? fallback : value;
    }

    private void pool(HttpExchange exchange) throws IOException {
        JsonObject pools;
        try (InputStream in = LocalBackend.class.getResourceAsStream("pools.json")) {
            pools = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        if (!pools.has(exchange.getRequestMethod())) {
            answer(exchange, 405, "");
            return;
        }
        byte[] bytes = gson.toJson(pools.get(exchange.getRequestMethod())).getBytes(StandardCharsets.UTF_8);
        int key = Integer.parseInt(setting("soda.key", "SODA_KEY", "23"));
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (bytes[i] ^ key);
        answer(exchange, 200, Base64.getEncoder().encodeToString(bytes));
    }

    @SuppressWarnings("unchecked")
    private void event(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "");
            return;
        }
        Object body;
        try (InputStream in = exchange.getRequestBody()) {
            body = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Object.class);
        }
        if (body instanceof List) {
            for (Object item : (List<Object>) body) received.add((Map<String, Object>) item);
        } else if (body instanceof Map) {
            received.add((Map<String, Object>) body);
        }
        answer(exchange, 200, "{}");
    }

    private void click(HttpExchange exchange) throws IOException {
        answer(exchange, 200, setting("soda.clk", "SODA_CLK", "baneful"));
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
