// Stand-in backend for local runs and tests, written from the app's API interfaces.
// Shared HTTP and JSON helpers: request parsing, routing, ErrorResponse bodies, responses.
package com.melrelio.arro.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    /** Plain field names, nulls left out: the app's models keep their defaults for absent fields. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Http() {
    }

    /** A refused call: HTTP status plus the app's ErrorResponse body {responseCode, responseMessage}. */
    static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static Fail fail(int status, int code, String message) {
        return new Fail(status, code, message);
    }

    /** A non-JSON answer (images, the Paze checkout page). */
    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    interface Service {
        /** Returns null for an empty 200, a Raw, or anything Gson writes as the JSON body. */
        Object handle(Req r) throws Exception;
    }

    static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseMessage", message);
        return o;
    }

    /** Builds a JSON object from name/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
            }
        }
        return o;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Double num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsDouble();
    }

    static Integer integer(JsonObject o, String name) {
        Double d = num(o, name);
        return d == null ? null : (int) Math.round(d);
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Every request of every service runs under one lock, so the state needs no other locking. */
    static HttpHandler handler(Object lock, Service service) {
        return ex -> {
            int status = 200;
            Object result;
            try {
                Req r = new Req(ex);
                synchronized (lock) {
                    result = service.handle(r);
                }
            } catch (Fail f) {
                status = f.status;
                result = error(f.code, f.getMessage());
            } catch (Exception e) {
                status = 500;
                result = error(500, "Server error: " + e);
            }
            try {
                if (result == null) {
                    ex.sendResponseHeaders(status, -1);
                } else {
                    Raw raw = result instanceof Raw ? (Raw) result
                            : new Raw("application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
                    ex.getResponseHeaders().set("Content-Type", raw.type);
                    ex.sendResponseHeaders(status, raw.body.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(raw.body);
                    }
                }
            } finally {
                ex.close();
            }
        };
    }

    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        private final List<String> args = new ArrayList<>();
        private JsonObject json;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            this.query = parse(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(buf);
            this.body = buf.toByteArray();
        }

        /**
         * True when method and path match; '*' in the pattern matches one path segment, whose
         * decoded value arg(i) then returns.
         */
        boolean on(String m, String pattern) {
            if (!method.equals(m)) {
                return false;
            }
            String[] want = pattern.split("/");
            String[] got = path.split("/");
            if (want.length != got.length) {
                return false;
            }
            List<String> found = new ArrayList<>();
            for (int i = 0; i < want.length; i++) {
                if (want[i].equals("*")) {
                    found.add(decode(got[i]));
                } else if (!want[i].equals(got[i])) {
                    return false;
                }
            }
            args.clear();
            args.addAll(found);
            return true;
        }

        String arg(int i) {
            return args.get(i);
        }

        String q(String name) {
            return query.get(name);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The value after "Bearer " in the Authorization header, or null. */
        String bearer() {
            String h = header("Authorization");
            return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
        }

        /** "http://host:port" as the client addressed this server, for absolute URLs in answers. */
        String base() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        }

        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    if (!e.isJsonObject()) {
                        throw fail(400, 400, "Expected a JSON object");
                    }
                    json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    if (e instanceof Fail) {
                        throw e;
                    }
                    throw fail(400, 400, "Malformed JSON body");
                }
            }
            return json;
        }

        /** application/x-www-form-urlencoded body fields. */
        Map<String, String> form() {
            return parse(new String(body, StandardCharsets.UTF_8));
        }

        /** Bytes of the multipart/form-data part with the given name, or null. */
        byte[] part(String name) {
            String type = header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                return null;
            }
            String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delim, 0);
            while (start >= 0) {
                int headersStart = start + delim.length + 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int next = indexOf(body, delim, headersStart);
                if (headersEnd < 0 || next < 0) {
                    return null;
                }
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
                if (headers.contains("name=\"" + name + "\"")) {
                    int from = headersEnd + 4;
                    int to = next - 2;
                    byte[] out = new byte[Math.max(0, to - from)];
                    System.arraycopy(body, from, out, 0, out.length);
                    return out;
                }
                start = next;
            }
            return null;
        }
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            out.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return out;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
