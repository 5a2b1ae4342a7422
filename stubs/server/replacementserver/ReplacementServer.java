/*
 * Replacement for the app's backend, which is not available: a small working server on the JDK's
 * HttpServer. Its state lives in memory, seeded from the JSON files in stubs/server/data. Every
 * URL that Const names is a path here; a form-encoded (or multipart) POST comes in and one JSON
 * object goes out with HTTP 200.
 */
package replacementserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReplacementServer {
    /** Answers one call; the reply is sent as it is. */
    public interface Endpoint {
        JsonObject answer(Call call);
    }

    /** One request: its fields and, on a secured path, the signed-in provider. */
    public static class Call {
        public final Map<String, String> params;
        public final JsonObject provider;

        Call(Map<String, String> params, JsonObject provider) {
            this.params = params;
            this.provider = provider;
        }

        public String param(String name) {
            return params.getOrDefault(name, "");
        }
    }

    /** Charging a card answers unpaid; only test code may switch this on. */
    static boolean paid;

    public final JsonObject state = new JsonObject();
    /** The paths called so far, in order. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private int nextId = 1000;

    public ReplacementServer(int port) throws IOException {
        File[] files = new File(System.getProperty("server.data", "stubs/server/data")).listFiles((dir, name) -> name.endsWith(".json"));
        for (File file : files) {
            JsonObject seed = JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject();
            seed.entrySet().forEach(entry -> state.add(entry.getKey(), entry.getValue()));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        AccountEndpoints.register(this);
        ProfileEndpoints.register(this);
        SettingsEndpoints.register(this);
        ServiceEndpoints.register(this);
        MoneyEndpoints.register(this);
        JobEndpoints.register(this);
        ChatEndpoints.register(this);
        StatusEndpoints.register(this);
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = new ReplacementServer(Integer.getInteger("server.port", 8765));
        server.start();
        System.out.println("Replacement server on http://127.0.0.1:" + server.port() + "/");
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Const takes from the system property emanthus.base_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** A path anyone may call. */
    public void open(String path, Endpoint endpoint) {
        http.createContext("/" + path, exchange -> handle(exchange, endpoint, false));
    }

    /** A path that needs the id and token of a signed-in provider. */
    public void secured(String path, Endpoint endpoint) {
        http.createContext("/" + path, exchange -> handle(exchange, endpoint, true));
    }

    /** A path that answers an HTML page. */
    public void page(String path, String html) {
        http.createContext("/" + path, exchange -> send(exchange, "text/html; charset=utf-8", html));
    }

    private void handle(HttpExchange exchange, Endpoint endpoint, boolean secured) throws IOException {
        JsonObject reply;
        try {
            Map<String, String> params = FormParser.parse(exchange);
            calls.add(exchange.getRequestURI().getPath().substring(1));
            synchronized (this) {
                JsonObject provider = find(array("providers"), "id", params.get("id"));
                if (secured && (provider == null || !provider.get("token").getAsString().equals(params.get("token")))) {
                    reply = failure("Your session has expired, please log in again");
                    reply.addProperty("error_code", 104);
                } else {
                    reply = endpoint.answer(new Call(params, provider));
                }
            }
        } catch (RuntimeException e) {
            reply = failure("Bad request: " + e.getMessage());
        }
        send(exchange, "application/json; charset=utf-8", reply.toString());
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A seeded list, made empty when no data file has it. */
    public JsonArray array(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    public static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    /** The items whose key has the value: the same objects, so changes stay in the state. */
    public static List<JsonObject> filter(JsonArray items, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equals(value)) {
                found.add(object);
            }
        }
        return found;
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public static String newToken() {
        return UUID.randomUUID().toString();
    }

    public static JsonObject success() {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        return reply;
    }

    public static JsonObject failure(String error) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("error", error);
        return reply;
    }

    /** Form fields of a request: the query, then a form-encoded or multipart body. */
    static final class FormParser {
        static Map<String, String> parse(HttpExchange exchange) throws IOException {
            Map<String, String> params = new LinkedHashMap<>();
            addEncoded(params, exchange.getRequestURI().getRawQuery());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (type.startsWith("multipart/form-data")) {
                addMultipart(params, new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
            } else {
                addEncoded(params, new String(body, StandardCharsets.UTF_8));
            }
            return params;
        }

        private static void addEncoded(Map<String, String> params, String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        /** Text parts become fields; a file part's field holds its file name. */
        private static void addMultipart(Map<String, String> params, String body, String boundary) {
            for (String part : body.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                int nameAt = part.indexOf("name=\"");
                if (split < 0 || nameAt < 0 || nameAt > split) {
                    continue;
                }
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                int fileAt = part.indexOf("filename=\"");
                String value = fileAt >= 0 && fileAt < split
                        ? part.substring(fileAt + 10, part.indexOf('"', fileAt + 10))
                        : new String(part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                params.put(name, value);
            }
        }
    }
}
