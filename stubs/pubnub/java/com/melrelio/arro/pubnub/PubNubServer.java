// Stand-in for PubNub's REST origin (https://ps.pndsn.com, the SDK's default), for tests: the calls
// the app's PubNub client makes — subscribe long-polls with timetokens, push channel registration,
// presence heartbeat/leave and time — answered from messages published in-process (publish(), fed by
// the backend stand-in). It serves HTTPS on 127.0.0.3:443 with the certificate the build makes
// (target/google, see pom.xml); the test hosts file sends ps.pndsn.com there.
package com.melrelio.arro.pubnub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrelio.arro.google.GoogleMaps;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

public final class PubNubServer {

    /** Where the test hosts file sends ps.pndsn.com. */
    public static final String ADDRESS = "127.0.0.3";
    /** How long an empty subscribe long-poll is held before it answers with no messages. */
    static final long LONG_POLL_MS = 20_000;

    private static HttpsServer server;
    /** Published messages, oldest first: {timetoken, channel, JSON}. */
    private static final List<Object[]> messages = new ArrayList<>();
    private static long lastTimetoken;

    private PubNubServer() {
    }

    /** Starts the stand-in on ADDRESS:443 once per process (certificate from -Darro.google.keystore). */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        HttpsServer s = GoogleMaps.httpsServer(ADDRESS, "pubnub-stand-in");
        s.createContext("/", PubNubServer::serve);
        s.start();
        server = s;
    }

    /** publish(channel, json) as a plain function, for callers loaded by another class loader. */
    public static BiConsumer<String, String> publisher() {
        return PubNubServer::publish;
    }

    /** Sends a JSON message to the subscribers of the channel. */
    public static void publish(String channel, String json) {
        synchronized (messages) {
            messages.add(new Object[]{stamp(), channel, json});
            messages.notifyAll();
        }
    }

    /** PubNub timetokens: 100 ns since the epoch, strictly rising. */
    private static long stamp() {
        lastTimetoken = Math.max(System.currentTimeMillis() * 10_000, lastTimetoken + 1);
        return lastTimetoken;
    }

    private static void serve(HttpExchange x) throws IOException {
        String[] path = x.getRequestURI().getPath().split("/");
        String answer;
        int status = 200;
        try {
            if (path.length == 6 && path[1].equals("v2") && path[2].equals("subscribe")) {
                answer = subscribe(Arrays.asList(path[4].split(",")), query(x, "tt"));
            } else if (path.length > 2 && path[1].equals("v2") && path[2].equals("presence")) {
                answer = "{\"status\":200,\"message\":\"OK\",\"service\":\"Presence\"}";
            } else if (path.length > 2 && path[1].equals("v1") && path[2].equals("push")) {
                answer = path[path.length - 1].equals("remove") ? "[1,\"Removed Device\"]" : "[1,\"Modified Channels\"]";
            } else if (path.length == 3 && path[1].equals("time")) {
                synchronized (messages) {
                    answer = "[" + stamp() + "]";
                }
            } else {
                status = 404;
                answer = "{\"status\":404,\"error\":true,\"message\":\"Not Found\"}";
            }
        } catch (InterruptedException e) {
            status = 503;
            answer = "{\"status\":503,\"error\":true,\"message\":\"Stopping\"}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        x.sendResponseHeaders(status, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * tt 0 is the handshake: the current timetoken and no messages. Otherwise the messages on the
     * channels published after tt, waiting up to LONG_POLL_MS for one.
     */
    private static String subscribe(List<String> channels, String tt) throws InterruptedException {
        JsonArray found = new JsonArray();
        long since = tt == null ? 0 : Long.parseLong(tt);
        long next;
        synchronized (messages) {
            if (since == 0) {
                next = stamp();
            } else {
                next = since;
                for (long end = System.currentTimeMillis() + LONG_POLL_MS; ; ) {
                    for (Object[] m : messages) {
                        if ((long) m[0] > since && channels.contains((String) m[1])) {
                            found.add(message((long) m[0], (String) m[1], (String) m[2]));
                            next = (long) m[0];
                        }
                    }
                    long left = end - System.currentTimeMillis();
                    if (found.size() > 0 || left <= 0) {
                        break;
                    }
                    messages.wait(left);
                }
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("t", String.valueOf(next));
        t.addProperty("r", 1);
        JsonObject out = new JsonObject();
        out.add("t", t);
        out.add("m", found);
        return out.toString();
    }

    private static JsonObject message(long timetoken, String channel, String json) {
        JsonObject p = new JsonObject();
        p.addProperty("t", String.valueOf(timetoken));
        p.addProperty("r", 1);
        JsonObject m = new JsonObject();
        m.addProperty("a", "1");
        m.addProperty("f", 0);
        m.addProperty("i", "backend");
        m.add("p", p);
        m.addProperty("k", "backend");
        m.addProperty("c", channel);
        m.add("d", JsonParser.parseString(json));
        return m;
    }

    private static String query(HttpExchange x, String name) {
        String q = x.getRequestURI().getRawQuery();
        for (String pair : q == null ? new String[0] : q.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }
}
