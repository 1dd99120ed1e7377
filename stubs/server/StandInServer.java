// Stand-in for the game platform's own server, which can't be had: a small loopback HTTP server
// that answers the app's JSON POSTs from stubs/server/data.json. It also stands in for the object
// store (Aliyun OSS): a PUT keeps its bytes in memory, and a GET answers them, or a file of
// stubs/server/files.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers every POST with {"code":0,"msg":"success","data":...}. data.json's "paths" maps each path
 * to its options: data, dataFrom, login, page, one (the first filtered row alone), listKey, filter,
 * mergeInto, fields, set, inc, code, msg. "loginPrefixes" lists the path prefixes that need a "token" header.
 */
public final class StandInServer {

    public static final String DATA_FILE = "stubs/server/data.json";
    public static final String PROPERTIES_FILE = "stubs/server/server.properties";
    public static final String FILES_DIR = "stubs/server/files";
    private static final int DEFAULT_PAGE_SIZE = 20;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject routes;
    private final JsonArray loginPrefixes;
    private final Map<String, JsonObject> lastRequests = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private boolean log;

    private StandInServer(int port, JsonObject root) throws IOException {
        routes = root.has("paths") ? root.getAsJsonObject("paths") : new JsonObject();
        loginPrefixes = root.has("loginPrefixes") ? root.getAsJsonArray("loginPrefixes") : new JsonArray();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. Data comes fresh from the data file. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port, loadData());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server can't start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The live options of a path (created if missing), e.g. to change its data or code in a test. */
    public synchronized JsonObject route(String path) {
        if (!routes.has(path)) routes.add(path, new JsonObject());
        return routes.getAsJsonObject(path);
    }

    /** The body of the last request to a path, or null if none came. */
    public synchronized JsonObject lastRequest(String path) {
        return lastRequests.get(path);
    }

    /** The bytes last PUT to a path, e.g. "/bucket/key" of an upload, or null. */
    public synchronized byte[] object(String path) {
        return objects.get(path);
    }

    private static JsonObject loadData() throws IOException {
        Path file = Paths.get(System.getProperty("standin.data", DATA_FILE));
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!ex.getRequestMethod().equals("POST")) {
                // A non-POST request whose path has neither stored bytes nor a file falls through
                // to the JSON answer, so a GET of a missing object gets 200 with a code-0
                // envelope, where OSS answers 404 NoSuchKey.
                if (handleObject(ex, path)) return;
            }
            JsonObject body = readBody(ex.getRequestBody());
            String token = ex.getRequestHeaders().getFirst("token");
            JsonObject answer;
            synchronized (this) {
                lastRequests.put(path, body);
                answer = answer(path, body, token != null && !token.isEmpty());
            }
            if (log) System.out.println(ex.getRequestMethod() + " " + path + " " + body + " -> " + answer.get("code"));
            byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    /** PUT stores the bytes and answers their MD5 as ETag; GET (or HEAD) answers stored bytes or a file. */
    private boolean handleObject(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        if (ex.getRequestMethod().equals("PUT")) {
            // The bytes are kept without checking any signature or Content-MD5 header, unlike OSS,
            // which refuses a request whose signature fails on a private bucket and a body whose
            // Content-MD5 does not match.
            bytes = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                objects.put(path, bytes);
            }
            StringBuilder md5 = new StringBuilder();
            try {
                for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) md5.append(String.format("%02X", b));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            if (log) System.out.println("PUT " + path + " " + bytes.length + " bytes");
            ex.sendResponseHeaders(200, -1);
            return true;
        }
        // Every method other than PUT reaches this lookup, so a DELETE answers the stored bytes
        // and removes nothing, where OSS deletes the object and answers 204.
        synchronized (this) {
            bytes = objects.get(path);
        }
        Path file = Paths.get(FILES_DIR, path);
        if (bytes == null && !path.contains("..") && Files.isRegularFile(file)) bytes = Files.readAllBytes(file);
        if (bytes == null) return false;
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(200, -1);
            return true;
        }
        // Any Range header is ignored and the whole object goes out with 200, where OSS answers a
        // valid range with 206 and only that part.
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return true;
    }

    private JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException notJson) {
            return new JsonObject();
        }
    }

    private JsonObject answer(String path, JsonObject body, boolean hasToken) {
        JsonObject route = routes.has(path) ? routes.getAsJsonObject(path) : null;
        if (route == null) return envelope(0, "success", JsonNull.INSTANCE);
        if (needsLogin(path, route) && !hasToken) return envelope(501, "请重新登录", JsonNull.INSTANCE);
        int code = route.has("code") ? route.get("code").getAsInt() : 0;
        if (code != 0) {
            return envelope(code, route.has("msg") ? route.get("msg").getAsString() : "error", JsonNull.INSTANCE);
        }
        if (route.has("mergeInto")) merge(route, body);
        JsonElement data = storedData(path, 0).deepCopy();
        if (route.has("page") && route.get("page").getAsBoolean() || route.has("one")) data = page(route, data, body);
        return envelope(0, "success", data);
    }

    private boolean needsLogin(String path, JsonObject route) {
        if (route.has("login")) return route.get("login").getAsBoolean();
        for (JsonElement prefix : loginPrefixes) {
            if (path.startsWith(prefix.getAsString())) return true;
        }
        return false;
    }

    private JsonElement storedData(String path, int depth) {
        JsonObject route = routes.has(path) ? routes.getAsJsonObject(path) : null;
        if (route == null) return JsonNull.INSTANCE;
        if (route.has("dataFrom") && depth < 8) return storedData(route.get("dataFrom").getAsString(), depth + 1);
        JsonElement data = route.get("data");
        return data == null ? JsonNull.INSTANCE : data;
    }

    /** Copies request fields (all, or those named in "fields"), then "set" and "inc", into the target's data. */
    private void merge(JsonObject route, JsonObject body) {
        JsonObject target = route(route.get("mergeInto").getAsString());
        JsonElement stored = target.get("data");
        if (stored == null || !stored.isJsonObject()) {
            stored = new JsonObject();
            target.add("data", stored);
        }
        JsonObject into = stored.getAsJsonObject();
        if (route.has("fields")) {
            for (JsonElement f : route.getAsJsonArray("fields")) {
                String name = f.getAsString();
                if (body.has(name)) into.add(name, body.get(name).deepCopy());
            }
        } else {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("currentPage") && !e.getKey().equals("pageSize")) {
                    into.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        if (route.has("set")) {
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("set").entrySet()) {
                into.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        if (route.has("inc")) {
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("inc").entrySet()) {
                long now = into.has(e.getKey()) ? number(into.get(e.getKey()), 0) : 0;
                into.addProperty(e.getKey(), now + e.getValue().getAsLong());
            }
        }
    }

    /** Filters, then pages, the array in data (or in data[listKey]); a copy is passed in. */
    private JsonElement page(JsonObject route, JsonElement data, JsonObject body) {
        String listKey = route.has("listKey") ? route.get("listKey").getAsString() : null;
        JsonElement list = listKey == null ? data
                : data.isJsonObject() ? data.getAsJsonObject().get(listKey) : null;
        if (list == null || !list.isJsonArray()) return data;
        JsonArray kept = new JsonArray();
        JsonObject filter = route.has("filter") ? route.getAsJsonObject("filter") : new JsonObject();
        for (JsonElement row : list.getAsJsonArray()) {
            if (matches(row, filter, body)) kept.add(row);
        }
        if (route.has("one")) return kept.size() == 0 ? JsonNull.INSTANCE : kept.get(0);
        JsonArray pageRows = kept;
        if (body.has("currentPage") || body.has("pageSize")) {
            long size = Math.max(1, number(body.get("pageSize"), DEFAULT_PAGE_SIZE));
            long from = (Math.max(1, number(body.get("currentPage"), 1)) - 1) * size;
            pageRows = new JsonArray();
            for (long i = from; i < Math.min(from + size, kept.size()); i++) pageRows.add(kept.get((int) i));
        }
        if (listKey == null) return pageRows;
        data.getAsJsonObject().add(listKey, pageRows);
        return data;
    }

    /** Each request field named in the filter, when sent and non-empty, must equal the row's field. */
    private static boolean matches(JsonElement row, JsonObject filter, JsonObject body) {
        for (Map.Entry<String, JsonElement> f : filter.entrySet()) {
            String wanted = text(body.get(f.getKey()));
            if (wanted == null || wanted.isEmpty()) continue;
            JsonElement field = row.isJsonObject() ? row.getAsJsonObject().get(f.getValue().getAsString()) : null;
            if (!wanted.equals(text(field))) return false;
        }
        return true;
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            // the number 2 (or 2.0) and the string "2" compare equal
            if (e.getAsJsonPrimitive().isNumber()) return e.getAsBigDecimal().stripTrailingZeros().toPlainString();
            return e.getAsString();
        }
        return e.toString();
    }

    private static long number(JsonElement e, long fallback) {
        String s = text(e);
        if (s == null) return fallback;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException bad) {
            return fallback;
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    /** The port setting in stubs/server/server.properties, which the app's base URL points at. */
    public static int configuredPort() throws IOException {
        Properties props = new Properties();
        Path file = Paths.get(System.getProperty("standin.properties", PROPERTIES_FILE));
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            props.load(in);
        }
        return Integer.parseInt(props.getProperty("port", "18080").trim());
    }

    /** Starts on the configured port (or args[0]) and runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        StandInServer server = start(port);
        server.log = true;
        System.out.println("stand-in server at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
