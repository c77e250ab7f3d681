/*
 * Stand-in server for the app's servers (parking API, Google Places, xLocate, ad server), used by
 * the tests and the start command. This file: one request as the handlers see it (path groups,
 * query, JSON body, signed-in user) and the ways to answer it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

final class Req {

    final HttpExchange ex;
    final Store store;
    final byte[] body;
    private final Matcher path;
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private JsonObject json;

    Req(HttpExchange ex, Matcher path, Store store, byte[] body) {
        this.ex = ex;
        this.path = path;
        this.store = store;
        this.body = body;
        params(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** Adds "a=1&b=2" pairs (the query, or a posted form's body) to the parameters. */
    private void params(String raw) {
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    String path(int group) {
        return path.group(group);
    }

    int pathId(int group) {
        return Integer.parseInt(path.group(group));
    }

    String q(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    List<String> qs(String name) {
        return query.getOrDefault(name, Collections.emptyList());
    }

    /** Integer values of a repeated key such as "parking_place_ids[]"; a non-number is a 422. */
    List<Integer> qInts(String name) {
        List<Integer> ids = new ArrayList<>();
        for (String v : qs(name)) {
            try {
                ids.add(Integer.valueOf(v.trim()));
            } catch (NumberFormatException e) {
                throw Fail.of(422, "invalid_parameter", name + " must hold numbers");
            }
        }
        return ids;
    }

    /** A number parameter; null when absent, 422 when not a number. */
    Double qNum(String name) {
        String v = q(name);
        if (v == null || v.isEmpty()) {
            return null;
        }
        try {
            return Double.valueOf(v);
        } catch (NumberFormatException e) {
            throw Fail.of(422, "invalid_parameter", name + " must be a number");
        }
    }

    double qNumRequired(String name) {
        Double v = qNum(name);
        if (v == null) {
            throw Fail.of(422, "missing_parameter", name + " is required");
        }
        return v;
    }

    /** The body as a JSON object; an empty body or a bare JSON string (the app's "" bodies) gives {}. */
    JsonObject json() {
        if (json == null) {
            JsonElement e;
            try {
                e = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException ex) {
                throw Fail.of(400, "bad_request", "The body is not JSON");
            }
            json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        return json;
    }

    /** The object under a wrapper key such as "user" or "review"; 422 when missing. */
    JsonObject part(String key) {
        JsonObject o = Json.child(json(), key);
        if (o == null) {
            throw Fail.of(422, "missing_parameter", key + " is required");
        }
        return o;
    }

    /**
     * The auth token: primarily "Authorization: Token token=<t>" (quotes allowed), else the
     * "X-Auth-Token" header, else the "auth_token" query parameter.
     */
    String token() {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Token ")) {
            String t = auth.substring(6).trim();
            if (t.startsWith("token=")) {
                t = t.substring(6);
            }
            return t.replace("\"", "");
        }
        String header = ex.getRequestHeaders().getFirst("X-Auth-Token");
        return header != null ? header.trim() : q("auth_token");
    }

    /** The signed-in user, or null without a token; an unknown token is a 401. */
    Store.User user() {
        String token = token();
        if (token == null || token.isEmpty()) {
            return null;
        }
        Store.User u = store.userByToken(token);
        if (u == null) {
            throw Fail.of(401, "unauthorized", "The auth token is not valid");
        }
        return u;
    }

    Store.User requireUser() {
        Store.User u = user();
        if (u == null) {
            throw Fail.of(401, "unauthorized", "You need to sign in first");
        }
        return u;
    }

    /** This server's origin as the client reached it (from the Host header). */
    String origin() {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null ? "http://" + host : "http://" + ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
    }

    /** Sends JSON; strings starting with "/static/" (seeded image paths) become absolute URLs on this server. */
    void send(int code, JsonElement body) throws IOException {
        byte[] bytes = Json.GSON.toJson(absolute(body, origin())).getBytes(StandardCharsets.UTF_8);
        bytes(code, "application/json; charset=utf-8", bytes);
    }

    void ok(JsonElement body) throws IOException {
        send(200, body);
    }

    /** The {"response": ...} wrapper most parking API answers use. */
    void response(Object value) throws IOException {
        send(200, Json.obj("response", value == null ? new JsonArray() : value));
    }

    void noContent() throws IOException {
        ex.sendResponseHeaders(204, -1);
        ex.close();
    }

    void bytes(int code, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement absolute(JsonElement e, String origin) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/static/")) {
            return new JsonPrimitive(origin + e.getAsString());
        } else if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(item -> a.add(absolute(item, origin)));
            return a;
        } else if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(entry -> o.add(entry.getKey(), absolute(entry.getValue(), origin)));
            return o;
        }
        return e;
    }

    /** An error answer in the body form the app's RetrofitUtils reads (error, error_description, messages). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonObject body;

        private Fail(int code, JsonObject body) {
            super(Json.str(body, "error_description"));
            this.code = code;
            this.body = body;
        }

        static Fail of(int code, String error, String description) {
            return new Fail(code, Json.obj("error", error, "error_description", description));
        }

        /** 422 with per-field messages, e.g. {"nick_name": ["has already been taken"]}. */
        static Fail invalid(Map<String, List<String>> messages) {
            Map.Entry<String, List<String>> first = messages.entrySet().iterator().next();
            String description = (first.getKey().substring(0, 1).toUpperCase() + first.getKey().substring(1))
                    .replace('_', ' ') + " " + first.getValue().get(0);
            return new Fail(422, Json.obj("error", "invalid_record", "error_description", description,
                    "messages", messages));
        }
    }
}
