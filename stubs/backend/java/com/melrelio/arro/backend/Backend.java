// Stand-in backend for local runs and tests, written from the app's API interfaces.
// Starts one HTTP server per service on 127.0.0.1, holds all state in memory, and offers the
// test-control API (OTP codes, Google accounts, driver dispatch, queued push messages).
package com.melrelio.arro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrelio.arro.backend.Http.Raw;
import com.melrelio.arro.backend.Http.Req;
import com.melrelio.arro.backend.Model.Order;
import com.melrelio.arro.backend.Model.Payment;
import com.melrelio.arro.backend.Model.Taxi;
import com.melrelio.arro.backend.Model.User;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

import static com.melrelio.arro.backend.Http.fail;
import static com.melrelio.arro.backend.Http.obj;

public final class Backend {
    public static final String AUTH = "auth", CONSUMER = "consumer", PAYMENT = "payment", GEO = "geo",
            CALL = "call", PAZE = "paze", PAZE_AUTH = "pazeAuth", CONTROL = "control";

    /** Ports the app's LOCAL settings address (AppConfiguration / ArroAppConfiguration). */
    public static final Map<String, Integer> DEFAULT_PORTS;

    static {
        Map<String, Integer> p = new LinkedHashMap<>();
        p.put(CONSUMER, 5001);
        p.put(AUTH, 5002);
        p.put(PAYMENT, 5003);
        p.put(GEO, 5004);
        p.put(PAZE, 5006);
        p.put(PAZE_AUTH, 5007);
        p.put(CONTROL, 5009);
        p.put(CALL, 443);
        DEFAULT_PORTS = Collections.unmodifiableMap(p);
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
    }

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final double ROAD_FACTOR = 1.3;
    static final long CODE_LIFETIME = 10 * 60_000L;
    static final List<String> ACTIVE = Arrays.asList("CREATED", "OFFERED", "ENROUTE", "ONSITE", "ONBOARD", "IN_TRIP",
            "PAIRED", "CHECKING_IN", "CHECKED_IN", "CHECK_IN_CONFIRM");

    private static volatile Backend running;

    final String clientKey;
    final String clientSecret;
    final JsonArray markets;
    final JsonArray locales;
    final JsonArray locations;
    final JsonObject catalog;
    final List<Taxi> fleet = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    long accessTokenLifetime = 60 * 60_000L;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, String> googleTokens = new HashMap<>();
    final Map<String, Raw> images = new HashMap<>();
    final Map<String, String> imageOwners = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Estimate> estimates = new HashMap<>();
    final Map<String, JsonObject> subsidyQuotes = new HashMap<>();
    final Map<String, JsonObject> pazeSessions = new HashMap<>();
    final Map<String, String> pazeTokens = new HashMap<>();
    final Map<String, List<String>> sms = new HashMap<>();
    final Map<String, List<String>> outbox = new HashMap<>();
    final Map<String, List<String>> emails = new HashMap<>();
    final Set<String> failing = new HashSet<>();
    final Map<String, Long> delays = new HashMap<>();
    final Map<String, Integer> requestCounts = new HashMap<>();

    private final List<HttpServer> servers = new ArrayList<>();
    private final Map<String, Integer> ports = new LinkedHashMap<>();
    private ExecutorService executor;

    static final class Session {
        String userId;
        long expires;
        boolean passwordReset;
    }

    /** A priced trip as returned to the app (json) plus what the order needs later. */
    static final class Estimate {
        JsonObject json;
        String market;
        String vehicleType;
        int metered;
        int total;
        double meters;
        int seconds;
        List<Map<String, Integer>> fees;
    }

    Backend(String clientKey, String clientSecret, Path dataDir) throws IOException {
        this.clientKey = clientKey;
        this.clientSecret = clientSecret;
        this.markets = load(dataDir, "markets.json").getAsJsonArray();
        this.locales = load(dataDir, "locales.json").getAsJsonArray();
        this.locations = load(dataDir, "locations.json").getAsJsonArray();
        this.catalog = load(dataDir, "catalog.json").getAsJsonObject();
        for (JsonElement e : load(dataDir, "fleet.json").getAsJsonArray()) {
            fleet.add(Http.GSON.fromJson(e, Taxi.class));
        }
    }

    private static JsonElement load(Path dir, String name) throws IOException {
        try (Reader in = Files.newBufferedReader(dir.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }

    // ---------------------------------------------------------------- lifecycle

    /**
     * Starts every service. Missing entries in ports take DEFAULT_PORTS; 0 binds any free port.
     * Returns the bound port of each service.
     */
    public static synchronized Map<String, Integer> start(Map<String, Integer> ports, String clientKey, String clientSecret) throws IOException {
        if (running != null) {
            throw new IllegalStateException("Backend already running on " + running.ports);
        }
        Backend b = new Backend(clientKey, clientSecret, Paths.get(System.getProperty("arro.backend.data", "stubs/backend")));
        b.listen(ports == null ? Collections.emptyMap() : ports);
        running = b;
        return Collections.unmodifiableMap(b.ports);
    }

    /** Starts every service on free ports (for tests). */
    public static Map<String, Integer> startOnFreePorts(String clientKey, String clientSecret) throws IOException {
        Map<String, Integer> any = new HashMap<>();
        for (String name : DEFAULT_PORTS.keySet()) {
            any.put(name, 0);
        }
        return start(any, clientKey, clientSecret);
    }

    public static synchronized void stop() {
        if (running != null) {
            for (HttpServer s : running.servers) {
                s.stop(0);
            }
            running.executor.shutdownNow();
            running = null;
        }
    }

    public static synchronized Map<String, Integer> ports() {
        return Collections.unmodifiableMap(live().ports);
    }

    /**
     * Runs all services until the process ends. Ports from -Darro.backend.port.NAME, client key and
     * secret from -Darro.backend.clientKey / -Darro.backend.clientSecret, data files from
     * -Darro.backend.data (default stubs/backend).
     */
    public static void main(String[] args) throws Exception {
        Map<String, Integer> ports = new HashMap<>();
        for (String name : DEFAULT_PORTS.keySet()) {
            ports.put(name, Integer.getInteger("arro.backend.port." + name, DEFAULT_PORTS.get(name)));
        }
        String key = System.getProperty("arro.backend.clientKey", "local-client");
        String secret = System.getProperty("arro.backend.clientSecret", "local-secret");
        Map<String, Integer> bound = start(ports, key, secret);
        System.out.println("Backend listening on 127.0.0.1 " + bound + " (client key '" + key + "')");
        Thread.currentThread().join();
    }

    private void listen(Map<String, Integer> wanted) throws IOException {
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        PaymentService payment = new PaymentService(this);
        GeoService geo = new GeoService(this);
        PazeService paze = new PazeService(this);
        ConsumerService consumer = new ConsumerService(this, payment, geo, paze);
        Map<String, Http.Service> services = new LinkedHashMap<>();
        services.put(CONSUMER, consumer);
        services.put(AUTH, new AuthService(this));
        services.put(PAYMENT, payment);
        services.put(GEO, geo);
        services.put(PAZE, paze::checkout);
        services.put(PAZE_AUTH, paze::token);
        services.put(CONTROL, new ControlService());
        services.put(CALL, r -> {
            if (r.on("POST", "/p2d")) {
                return consumer.callDriver(r);
            }
            throw notFound(r);
        });
        try {
            for (Map.Entry<String, Http.Service> s : services.entrySet()) {
                int port = wanted.getOrDefault(s.getKey(), DEFAULT_PORTS.get(s.getKey()));
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                Http.Service service = s.getValue();
                server.createContext("/", Http.handler(this, r -> {
                    String request = r.method + " " + r.path;
                    requestCounts.merge(request, 1, Integer::sum);
                    // wait() lets go of the backend's lock, so other requests are answered meanwhile.
                    long answerAt = System.currentTimeMillis() + delays.getOrDefault(request, 0L);
                    while (System.currentTimeMillis() < answerAt) {
                        wait(answerAt - System.currentTimeMillis());
                    }
                    if (failing.contains(request)) {
                        throw fail(500, 500, "Server error");
                    }
                    return service.handle(r);
                }));
                server.setExecutor(executor);
                server.start();
                servers.add(server);
                ports.put(s.getKey(), server.getAddress().getPort());
            }
        } catch (IOException e) {
            for (HttpServer s : servers) {
                s.stop(0);
            }
            executor.shutdownNow();
            throw e;
        }
    }

    private static Backend live() {
        if (running == null) {
            throw new IllegalStateException("Backend is not running");
        }
        return running;
    }

    // ---------------------------------------------------------------- test-control API

    /** The last one-time code sent to the user (by user id or E.164 phone), or null. */
    public static String lastCode(String userIdOrPhone) {
        Backend b = live();
        synchronized (b) {
            List<String> texts = b.sms.get(b.phoneOf(userIdOrPhone));
            if (texts == null || texts.isEmpty()) {
                return null;
            }
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b\\d{4}\\b").matcher(texts.get(texts.size() - 1));
            return m.find() ? m.group() : null;
        }
    }

    /** Every SMS text sent to the phone (or the user's phone), oldest first. */
    public static List<String> smsTo(String userIdOrPhone) {
        Backend b = live();
        synchronized (b) {
            return new ArrayList<>(b.sms.getOrDefault(b.phoneOf(userIdOrPhone), Collections.emptyList()));
        }
    }

    /** Makes idToken a valid Google sign-in token (grant_type=google_token) for googleId. */
    public static void registerGoogleAccount(String googleId, String idToken) {
        Backend b = live();
        synchronized (b) {
            b.googleTokens.put(idToken, googleId);
        }
    }

    /** Creates a registered user with a confirmed phone and returns its id. */
    public static String addUser(String phone, String firstName, String lastName, String email) {
        Backend b = live();
        synchronized (b) {
            User u = b.newUser(normalizePhone(phone));
            u.verifiedPhone = u.phone;
            for (int i = 0; i < b.locales.size() && u.phoneCountryCode == null; i++) {
                JsonObject l = b.locales.get(i).getAsJsonObject();
                u.phoneCountryCode = u.phone.startsWith(l.get("phonePrefix").getAsString()) ? l.get("countryCode").getAsString() : null;
            }
            u.username = email;
            Model.Profile p = b.newProfile(u);
            p.firstName = firstName;
            p.lastName = lastName;
            p.alias = firstName;
            p.email = email;
            p.mobilePhoneConfirmed = true;
            return u.id;
        }
    }

    /** Signs the user in (as on an earlier start of the app) and returns the session's refresh token. */
    public static String signIn(String userId) {
        Backend b = live();
        synchronized (b) {
            return b.issueTokens(b.users.get(userId), false).get("refresh_token").getAsString();
        }
    }

    /** The device-data (fraud) session id the app last reported for the user, or null. */
    public static String fraudSessionId(String userId) {
        Backend b = live();
        synchronized (b) {
            return b.users.get(userId).fraudSessionId;
        }
    }

    /** The user's id for a phone number, or null. */
    public static String userIdForPhone(String phone) {
        Backend b = live();
        synchronized (b) {
            User u = b.userByPhone(normalizePhone(phone));
            return u == null ? null : u.id;
        }
    }

    /** Links a Google account to the user, as signing up with it would have. */
    public static void linkGoogleAccount(String userId, String googleId) {
        Backend b = live();
        synchronized (b) {
            User u = b.users.get(userId);
            u.googleId = googleId;
            u.profile.googleId = googleId;
        }
    }

    /** Records the user's answer to a policy (TOS, PRIVACY, COMMS) at a version, as an earlier PUT /profile/policy would have. */
    public static void setPolicyState(String userId, String type, String state, String version) {
        Backend b = live();
        synchronized (b) {
            Model.Profile pr = b.users.get(userId).profile;
            pr.policyStates.removeIf(s -> s.type.equals(type));
            Model.PolicyState s = new Model.PolicyState();
            s.type = type;
            s.state = state;
            s.policyVersion = version;
            pr.policyStates.add(s);
        }
    }

    /** Gives the user an avatar (a small PNG), as an earlier POST /images would have; returns its id. */
    public static String setAvatar(String userId) {
        Backend b = live();
        synchronized (b) {
            String id = b.newId("img");
            b.images.put(id, png(64, 64, colourOf(userId)));
            b.imageOwners.put(id, userId);
            b.users.get(userId).profile.avatarId = id;
            return id;
        }
    }

    /** The user's answer to a policy and its version ("ACCEPTED@2"), or null. */
    public static String policyState(String userId, String type) {
        Backend b = live();
        synchronized (b) {
            for (Model.PolicyState s : b.users.get(userId).profile.policyStates) {
                if (s.type.equals(type)) {
                    return s.state + "@" + s.policyVersion;
                }
            }
            return null;
        }
    }

    /** The id of the user's active (non-scheduled) order, or null. */
    public static String currentOrderId(String userId) {
        Backend b = live();
        synchronized (b) {
            Order o = b.activeOrder(userId);
            return o == null ? null : o.id;
        }
    }

    public static String orderState(String orderId) {
        Backend b = live();
        synchronized (b) {
            return b.order(orderId).state;
        }
    }

    /**
     * The dispatcher's next step for the order: requested → ENROUTE (a driver accepts) → ONSITE →
     * IN_TRIP → COMPLETED; a paired order goes CHECKED_IN → IN_TRIP → COMPLETED. Returns the new state.
     */
    public static String advanceOrder(String orderId) {
        Backend b = live();
        synchronized (b) {
            Order o = b.order(orderId);
            b.advance(o);
            return o.state;
        }
    }

    /**
     * Moves the order to a state: a later ride state steps through the ones before it; a
     * cancellation state (DRIVER_CANCELED, CANCELED_NO_DRIVER, SYSTEM_CANCELED, CANCELED_NOSHOW…)
     * ends it; CHECK_IN_CONFIRM asks the rider to confirm a pairing; CREATED starts a scheduled order now.
     */
    public static String setOrderState(String orderId, String state) {
        Backend b = live();
        synchronized (b) {
            Order o = b.order(orderId);
            b.moveTo(o, state);
            return o.state;
        }
    }

    /** Completes the trip (from IN_TRIP) with a measured distance and duration. */
    public static String completeTrip(String orderId, double meters, int seconds) {
        Backend b = live();
        synchronized (b) {
            Order o = b.order(orderId);
            if (!"IN_TRIP".equals(o.state)) {
                throw new IllegalStateException("Order " + orderId + " is " + o.state + ", not IN_TRIP");
            }
            b.complete(o, meters, seconds);
            return o.state;
        }
    }

    /** Messages the user would receive on its PubNub channel (JSON, oldest first); clears them. */
    public static List<String> takeMessages(String userId) {
        Backend b = live();
        synchronized (b) {
            List<String> out = b.outbox.remove(userId);
            return out == null ? new ArrayList<>() : out;
        }
    }

    /** Texts the user messaged to drivers during its orders. */
    public static List<String> driverMessages(String orderId) {
        Backend b = live();
        synchronized (b) {
            List<String> out = new ArrayList<>();
            for (JsonObject m : b.order(orderId).driverMessages) {
                out.add(Http.str(m, "messageText"));
            }
            return out;
        }
    }

    /** Calls the user asked the call service to put through to the order's driver (POST /p2d). */
    public static int driverCalls(String orderId) {
        Backend b = live();
        synchronized (b) {
            return b.order(orderId).driverCalls;
        }
    }

    /** The redirect URL the Paze checkout page returns to the app when the rider pays. */
    public static String pazeCheckoutResult(String sessionId) {
        Backend b = live();
        synchronized (b) {
            JsonObject s = b.pazeSessions.get(sessionId);
            if (s == null) {
                throw new IllegalArgumentException("No Paze checkout session " + sessionId);
            }
            return PazeService.result(s, true);
        }
    }

    /** Every access token issued so far stops being accepted (the app must refresh). */
    public static void expireAccessTokens() {
        Backend b = live();
        synchronized (b) {
            for (Session s : b.sessions.values()) {
                s.expires = 0;
            }
        }
    }

    /** A new access token of the user, to call the services as that user (as another device of the user would). */
    public static String accessToken(String userId) {
        Backend b = live();
        synchronized (b) {
            return b.issueTokens(b.users.get(userId), false).get("access_token").getAsString();
        }
    }

    /** The user's profile as the app gets it (JSON). */
    public static String profile(String userId) {
        Backend b = live();
        synchronized (b) {
            return Http.GSON.toJson(b.users.get(userId).profile);
        }
    }

    /** The user's payment methods as the app gets them (JSON, one each, in the order they were added). */
    public static List<String> paymentMethods(String userId) {
        Backend b = live();
        synchronized (b) {
            List<String> out = new ArrayList<>();
            for (Model.Payment p : b.users.get(userId).payments) {
                out.add(Http.GSON.toJson(p));
            }
            return out;
        }
    }

    /** The order as the app gets it (JSON). */
    public static String orderJson(String orderId) {
        Backend b = live();
        synchronized (b) {
            return Http.GSON.toJson(b.order(orderId));
        }
    }

    /** Requests "METHOD path" (e.g. "GET /order/current") answer HTTP 500 until reset(). */
    public static void failRequests(String request) {
        Backend b = live();
        synchronized (b) {
            b.failing.add(request);
        }
    }

    /** Requests "METHOD path" are answered only after millis, until reset(). */
    public static void delayRequests(String request, long millis) {
        Backend b = live();
        synchronized (b) {
            b.delays.put(request, millis);
        }
    }

    /** How many requests "METHOD path" (e.g. "GET /order/current") the services had since reset(). */
    public static int requestCount(String request) {
        Backend b = live();
        synchronized (b) {
            return b.requestCounts.getOrDefault(request, 0);
        }
    }

    /** Drops all users, tokens, orders and messages. */
    public static void reset() {
        Backend b = live();
        pubnub = null;
        synchronized (b) {
            b.users.clear();
            b.sessions.clear();
            b.refreshTokens.clear();
            b.googleTokens.clear();
            b.images.clear();
            b.imageOwners.clear();
            b.orders.clear();
            b.estimates.clear();
            b.subsidyQuotes.clear();
            b.pazeSessions.clear();
            b.pazeTokens.clear();
            b.sms.clear();
            b.outbox.clear();
            b.emails.clear();
            b.failing.clear();
            b.delays.clear();
            b.requestCounts.clear();
            for (Taxi t : b.fleet) {
                t.orderId = null;
                t.placed = false;
            }
        }
    }

    /** Gives the user a pay-in-car payment method and makes it the default; returns its id. */
    public static String addPayInCar(String userId) {
        Backend b = live();
        synchronized (b) {
            User u = b.users.get(userId);
            Payment p = new Payment();
            p.id = b.newId("pm");
            p.type = "PAY_IN_CAR";
            p.label = "Pay in car";
            u.payments.add(p);
            u.profile.defaultPaymentMethodId = p.id;
            return p.id;
        }
    }

    /**
     * A ride of the user from one place to another that a driver served and completed, dropped off
     * at endedAt (millis), paid with the user's default payment method, its receipt already seen.
     * Returns the order id.
     */
    public static String addFinishedTrip(String userId, double fromLat, double fromLng, String from,
                                         double toLat, double toLng, String to, long endedAt) {
        Backend b = live();
        synchronized (b) {
            Order o = b.ride(userId, fromLat, fromLng, from, toLat, toLng, to);
            while (ACTIVE.contains(o.state)) {
                b.advance(o);
            }
            int seconds = seconds(b.market(o.market), o.tripDistanceMeters);
            o.createdAt = iso(endedAt - seconds * 1000L - 600_000L);
            o.pickupTimestamp = o.meterOnTimestamp = iso(endedAt - seconds * 1000L);
            o.dropoffTimestamp = o.receiptTime = iso(endedAt);
            o.receiptViewed = true;
            b.outbox.remove(userId);
            return o.id;
        }
    }

    /** A ride of the user scheduled for orderTime (millis), as POST /order/ehail makes it. Returns the order id. */
    public static String addScheduledTrip(String userId, double fromLat, double fromLng, String from,
                                          double toLat, double toLng, String to, long orderTime) {
        Backend b = live();
        synchronized (b) {
            Order o = b.ride(userId, fromLat, fromLng, from, toLat, toLng, to);
            o.scheduled = true;
            o.orderTime = iso(orderTime);
            return o.id;
        }
    }

    /** A requested hail order (CREATED) between two places, paid with the user's default payment method. */
    private Order ride(String userId, double fromLat, double fromLng, String from, double toLat, double toLng, String to) {
        User u = users.get(userId);
        JsonObject market = marketAt(fromLat, fromLng);
        Order o = new Order();
        o.id = newId("ord");
        o.userId = userId;
        o.market = market.get("id").getAsString();
        o.currencyCode = market.get("currencyCode").getAsString();
        o.carType = market.getAsJsonObject("mapViewConfig").get("defaultVehicleType").getAsString();
        o.vehicleType = vehicleType(market, o.carType, "http://127.0.0.1:" + ports.get(CONSUMER));
        o.passengerName = u.profile.firstName + " " + u.profile.lastName;
        o.tipPercentage = u.profile.defaultTipPercentage;
        o.state = "CREATED";
        o.orderType = "HAIL";
        o.orderLatitude = fromLat;
        o.orderLongitude = fromLng;
        o.orderLocation = from;
        o.orderAddress = obj("friendlyName", from, "address1", from);
        o.destinationLatitude = toLat;
        o.destinationLongitude = toLng;
        o.destinationLocation = to;
        o.destinationAddress = obj("friendlyName", to, "address1", to);
        Payment pay = payment(u, u.profile.defaultPaymentMethodId);
        o.paymentMethodId = pay == null ? null : pay.id;
        o.paymentType = pay == null ? null : pay.type;
        o.autoPay = pay != null && !"PAY_IN_CAR".equals(pay.type);
        o.createdAt = now();
        orders.put(o.id, o);
        return o;
    }

    /** The finished order's charges in cents, in receipt order: "Fare", each fee, then "Total". */
    public static Map<String, Integer> charges(String orderId) {
        Backend b = live();
        synchronized (b) {
            Order o = b.order(orderId);
            Map<String, Integer> out = new LinkedHashMap<>();
            out.put("Fare", o.rate1FareAmount);
            o.fees.forEach(out::putAll);
            out.put("Total", o.tripTotal);
            return out;
        }
    }

    /** Whether the rider asked for the order's receipt by email. */
    public static boolean receiptSent(String orderId) {
        Backend b = live();
        synchronized (b) {
            return b.order(orderId).receiptSent;
        }
    }

    /** The reason id the rider gave for cancelling a scheduled order, or null. */
    public static String scheduledCancelReason(String orderId) {
        Backend b = live();
        synchronized (b) {
            JsonObject reason = b.order(orderId).scheduledCancelReason;
            return reason == null ? null : Http.str(reason, "reasonId");
        }
    }

    /**
     * Adds a payment method as the user would, through the app's own request: path "/tokenize"
     * (payment port, AddCreditCardRequest JSON) or a consumer path such as "/payment/account" or
     * "/payment/payInCar". The first one becomes the default. Returns its id; a refusal throws.
     */
    public static String addPaymentMethod(String userId, String path, String json) throws IOException {
        Backend b = live();
        String token;
        synchronized (b) {
            token = b.issueTokens(b.users.get(userId), false).get("access_token").getAsString();
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
                + ports().get(path.equals("/tokenize") ? PAYMENT : CONSUMER) + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        boolean ok = c.getResponseCode() < 300;
        String reply = new String((ok ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
        if (!ok) {
            throw new IllegalArgumentException(reply);
        }
        String id = JsonParser.parseString(reply).getAsJsonObject().get("id").getAsString();
        synchronized (b) {
            Model.Profile p = b.users.get(userId).profile;
            if (p.defaultPaymentMethodId == null) {
                p.defaultPaymentMethodId = id;
            }
        }
        return id;
    }

    /** The rating the rider gave the driver of a completed order, or null. */
    public static Integer driverRating(String orderId) {
        Backend b = live();
        synchronized (b) {
            return b.order(orderId).userRating;
        }
    }

    /** The same control API over HTTP (control port), for runs in another process. */
    private final class ControlService implements Http.Service {
        @Override
        public Object handle(Req r) {
            try {
                if (r.on("GET", "/code")) {
                    return obj("code", lastCode(r.q("user")));
                } else if (r.on("GET", "/sms")) {
                    return smsTo(r.q("user"));
                } else if (r.on("POST", "/google")) {
                    googleTokens.put(r.q("token"), r.q("googleId"));
                    return null;
                } else if (r.on("POST", "/users")) {
                    return obj("id", addUser(r.q("phone"), r.q("firstName"), r.q("lastName"), r.q("email")));
                } else if (r.on("GET", "/orders/current")) {
                    return obj("id", currentOrderId(r.q("user")));
                } else if (r.on("POST", "/orders/*/advance")) {
                    return obj("state", advanceOrder(r.arg(0)));
                } else if (r.on("POST", "/orders/*/state")) {
                    return obj("state", setOrderState(r.arg(0), r.q("value")));
                } else if (r.on("GET", "/messages")) {
                    JsonArray out = new JsonArray();
                    takeMessages(r.q("user")).forEach(m -> out.add(JsonParser.parseString(m)));
                    return out;
                } else if (r.on("POST", "/tokens/expire")) {
                    expireAccessTokens();
                    return null;
                } else if (r.on("POST", "/reset")) {
                    reset();
                    return null;
                }
            } catch (IllegalStateException | IllegalArgumentException e) {
                throw fail(409, 409, e.getMessage());
            }
            throw notFound(r);
        }
    }

    // ---------------------------------------------------------------- accounts and tokens

    static Http.Fail notFound(Req r) {
        return fail(404, 404, "No such endpoint: " + r.method + " " + r.path);
    }

    /** key() calls: "Authorization: Bearer <clientKey>:<secretKey>". */
    void checkKey(Req r) {
        if (!(clientKey + ":" + clientSecret).equals(r.bearer())) {
            throw fail(401, 100, "Invalid client key");
        }
    }

    boolean clientOk(String id, String secret) {
        return clientKey.equals(id) && clientSecret.equals(secret);
    }

    /** The user of the bearer access token; 401 when it is unknown or expired. */
    User user(Req r) {
        String token = r.bearer();
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) {
            throw fail(401, 103, "Invalid or expired access token");
        }
        User u = users.get(s.userId);
        if (u == null) {
            throw fail(401, 103, "Account no longer exists");
        }
        return u;
    }

    /** The user of the token, who must have a profile. */
    User member(Req r) {
        User u = user(r);
        if (u.profile == null) {
            throw fail(404, 116, "No profile exists for this account");
        }
        return u;
    }

    Session session(Req r) {
        return sessions.get(r.bearer());
    }

    JsonObject issueTokens(User u, boolean passwordReset) {
        Session s = new Session();
        s.userId = u.id;
        s.expires = System.currentTimeMillis() + accessTokenLifetime;
        s.passwordReset = passwordReset;
        String access = token();
        String refresh = token();
        sessions.put(access, s);
        refreshTokens.put(refresh, u.id);
        return obj("access_token", access, "refresh_token", refresh, "token_type", "bearer",
                "expires_in", accessTokenLifetime / 1000);
    }

    void revokeTokens(String userId) {
        sessions.values().removeIf(s -> s.userId.equals(userId));
        refreshTokens.values().removeIf(id -> id.equals(userId));
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String newId(String prefix) {
        return prefix + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    String code() {
        return String.format("%04d", random.nextInt(10000));
    }

    User newUser(String phone) {
        User u = new User();
        u.id = newId("usr");
        u.phone = phone;
        users.put(u.id, u);
        return u;
    }

    Model.Profile newProfile(User u) {
        Model.Profile p = new Model.Profile();
        p.id = u.id;
        p.mobilePhone = u.phone;
        p.mobilePhoneCountryCode = u.phoneCountryCode;
        p.googleId = u.googleId;
        u.profile = p;
        return p;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User userByLogin(String login) {
        for (User u : users.values()) {
            if (login != null && (login.equalsIgnoreCase(String.valueOf(u.username))
                    || (u.profile != null && login.equalsIgnoreCase(String.valueOf(u.profile.email))))) {
                return u;
            }
        }
        return null;
    }

    private String phoneOf(String userIdOrPhone) {
        User u = users.get(userIdOrPhone);
        return u != null ? u.phone : normalizePhone(userIdOrPhone);
    }

    /** E.164 form: "+" and digits only. */
    static String normalizePhone(String phone) {
        if (phone == null) {
            return null;
        }
        String digits = phone.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? null : "+" + digits;
    }

    /** Delivers a text message (kept per phone; the app reads codes out of the SMS text). */
    void sendSms(String phone, String text) {
        sms.computeIfAbsent(phone, k -> new ArrayList<>()).add(text);
    }

    String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("arro-local:" + password).getBytes(StandardCharsets.UTF_8));
            return java.util.HexFormat.of().formatHex(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- markets, geography, prices

    JsonObject market(String id) {
        for (JsonElement e : markets) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The market whose geoBoundary holds the point, or null. */
    JsonObject marketAt(double lat, double lng) {
        for (JsonElement e : markets) {
            String poly = e.getAsJsonObject().get("geoBoundary").getAsString();
            String inner = poly.substring(poly.indexOf("((") + 2, poly.indexOf("))"));
            List<double[]> pts = new ArrayList<>();
            for (String p : inner.split(",")) {
                String[] xy = p.trim().split(" ");
                pts.add(new double[]{Double.parseDouble(xy[1]), Double.parseDouble(xy[0])});
            }
            boolean inside = false;
            for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
                double[] a = pts.get(i), c = pts.get(j);
                if ((a[1] > lng) != (c[1] > lng) && lat < (c[0] - a[0]) * (lng - a[1]) / (c[1] - a[1]) + a[0]) {
                    inside = !inside;
                }
            }
            if (inside) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The market as MarketConfiguration, without the backend's pricing and with image URLs on base. */
    JsonObject publicMarket(JsonObject m, String base) {
        JsonObject copy = withBase(m, base).getAsJsonObject();
        copy.remove("pricing");
        return copy;
    }

    static JsonElement withBase(JsonElement e, String base) {
        return JsonParser.parseString(e.toString().replace("{base}", base));
    }

    JsonObject vehicleType(JsonObject market, String typeId, String base) {
        for (JsonElement e : market.getAsJsonArray("vehicleTypes")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(typeId)) {
                return withBase(e, base).getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject pricing(JsonObject market, String type) {
        JsonObject p = market.getAsJsonObject("pricing").getAsJsonObject("types").getAsJsonObject(type);
        if (p == null) {
            throw fail(400, 118, "No fares for vehicle type " + type + " in " + market.get("name").getAsString());
        }
        return p;
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Driving time for a road distance at the market's average speed. */
    static int seconds(JsonObject market, double roadMeters) {
        double speed = market.getAsJsonObject("pricing").get("speedKmh").getAsDouble() / 3.6;
        return (int) Math.round(roadMeters / speed);
    }

    /** The metered fare: flag drop, distance and time rates, never below the minimum. */
    static int meter(JsonObject p, double roadMeters, int seconds) {
        double fare = p.get("base").getAsInt() + p.get("perMile").getAsDouble() * roadMeters / 1609.344
                + p.get("perMinute").getAsDouble() * seconds / 60.0;
        return Math.max(p.get("minimum").getAsInt(), (int) (Math.round(fare / 10.0) * 10));
    }

    Estimate estimate(JsonObject market, String type, double plat, double plng, double dlat, double dlng) {
        JsonObject p = pricing(market, type);
        String currency = market.get("currencyCode").getAsString();
        Estimate e = new Estimate();
        e.market = market.get("id").getAsString();
        e.vehicleType = type;
        e.meters = meters(plat, plng, dlat, dlng) * ROAD_FACTOR;
        e.seconds = seconds(market, e.meters);
        e.metered = meter(p, e.meters, e.seconds);
        e.fees = fees(p);
        e.total = e.metered + e.fees.stream().mapToInt(f -> f.values().iterator().next()).sum();
        String mode = p.get("calcMode").getAsString();
        boolean upfront = mode.equals("CALCULATED");
        int min = upfront ? e.total : (int) Math.round(e.total * 0.9);
        int max = upfront ? e.total : (int) Math.round(e.total * 1.15);
        String id = newId("est");
        e.json = obj("id", id, "currencyCode", currency, "market", e.market, "fareEstimateMin", min,
                "fareEstimateMax", max, "tipPercentageMin", p.get("tipPercentageMin").getAsInt(),
                "fareProfile", fareProfile(market, type), "formattedFare", upfront ? money(max, currency) : range(min, max, currency),
                "fareLabel", upfront ? "Upfront price" : "Estimated fare", "durationEstimate", Math.max(1, Math.round(e.seconds / 60.0)),
                "distanceEstimate", Math.round(e.meters / 1609.344 * 100) / 100.0, "calcMode", mode);
        estimates.put(id, e);
        return e;
    }

    static List<Map<String, Integer>> fees(JsonObject p) {
        List<Map<String, Integer>> out = new ArrayList<>();
        for (JsonElement f : p.getAsJsonArray("fees")) {
            Map<String, Integer> fee = new LinkedHashMap<>();
            fee.put(f.getAsJsonObject().get("name").getAsString(), f.getAsJsonObject().get("amount").getAsInt());
            out.add(fee);
        }
        return out;
    }

    /** FareProfile of a vehicle type in the market (amounts in cents). */
    JsonObject fareProfile(JsonObject market, String type) {
        JsonObject p = pricing(market, type);
        JsonArray fees = new JsonArray();
        for (JsonElement f : p.getAsJsonArray("fees")) {
            fees.add(obj("name", Http.str(f.getAsJsonObject(), "name"), "type", "FLAT_FEE",
                    "amount", f.getAsJsonObject().get("amount").getAsDouble(), "details", Http.str(f.getAsJsonObject(), "details")));
        }
        return obj("calcMode", p.get("calcMode").getAsString(), "fareMin", p.get("minimum").getAsInt(), "distanceMin", 0.0,
                "tipPercentageMin", p.get("tipPercentageMin").getAsInt(), "currencyCode", market.get("currencyCode").getAsString(),
                "feeGroups", obj("description", "Surcharges", "fees", fees));
    }

    static String money(int cents, String currency) {
        NumberFormat f = NumberFormat.getCurrencyInstance("GBP".equals(currency) ? Locale.UK : Locale.US);
        f.setCurrency(Currency.getInstance(currency));
        return f.format(cents / 100.0);
    }

    static String range(int min, int max, String currency) {
        NumberFormat f = NumberFormat.getCurrencyInstance("GBP".equals(currency) ? Locale.UK : Locale.US);
        f.setCurrency(Currency.getInstance(currency));
        f.setMaximumFractionDigits(0);
        return f.format(Math.floor(min / 100.0)) + "-" + f.format(Math.ceil(max / 100.0)).replaceAll("[^0-9.,]", "");
    }

    // ---------------------------------------------------------------- fleet

    /**
     * The market's free taxis, each placed (once, or again when far away) at its own fixed bearing
     * and distance around the asked point, nearest first.
     */
    List<Taxi> taxisNear(JsonObject market, double lat, double lng, List<String> types) {
        List<Taxi> out = new ArrayList<>();
        for (Taxi t : fleet) {
            if (!t.market.equals(market.get("id").getAsString()) || t.orderId != null
                    || (types != null && !types.isEmpty() && !types.contains(t.vehicleType))) {
                continue;
            }
            if (!t.placed || meters(t.lat, t.lng, lat, lng) > 3000) {
                java.util.Random spot = new java.util.Random(t.id.hashCode());
                place(t, lat, lng, spot.nextDouble() * 360, 250 + spot.nextDouble() * 1250);
            }
            out.add(t);
        }
        out.sort((a, c) -> Double.compare(meters(a.lat, a.lng, lat, lng), meters(c.lat, c.lng, lat, lng)));
        return out;
    }

    static void place(Taxi t, double lat, double lng, double bearing, double distance) {
        double b = Math.toRadians(bearing);
        t.lat = lat + distance * Math.cos(b) / 111_320.0;
        t.lng = lng + distance * Math.sin(b) / (111_320.0 * Math.cos(Math.toRadians(lat)));
        t.course = (bearing + 180) % 360;
        t.placed = true;
    }

    static int eta(JsonObject market, Taxi t, double lat, double lng) {
        return seconds(market, meters(t.lat, t.lng, lat, lng) * ROAD_FACTOR);
    }

    Taxi taxi(String id) {
        for (Taxi t : fleet) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- orders

    Order order(String id) {
        Order o = orders.get(id);
        if (o == null) {
            throw new IllegalArgumentException("No order " + id);
        }
        return o;
    }

    /** The user's active order; a scheduled order becomes active ten minutes before its time. */
    Order activeOrder(String userId) {
        for (Order o : orders.values()) {
            if (o.userId.equals(userId) && o.scheduled && o.state.equals("CREATED")
                    && parseTime(o.orderTime) - System.currentTimeMillis() <= 10 * 60_000L) {
                o.scheduled = false;
            }
        }
        for (Order o : orders.values()) {
            if (o.userId.equals(userId) && !o.scheduled && ACTIVE.contains(o.state)) {
                return o;
            }
        }
        return null;
    }

    void advance(Order o) {
        switch (o.state) {
            case "CREATED":
            case "OFFERED":
                if (o.scheduled) {
                    throw new IllegalStateException("Order " + o.id + " is scheduled for " + o.orderTime);
                }
                accept(o);
                break;
            case "ENROUTE":
                arrive(o);
                break;
            case "ONSITE":
            case "ONBOARD":
            case "CHECKED_IN":
            case "PAIRED":
                startTrip(o);
                break;
            case "CHECK_IN_CONFIRM":
                o.state = "CHECKED_IN";
                publishState(o, "CHECKED_IN");
                break;
            case "IN_TRIP":
                complete(o, o.destinationLatitude == null ? 0
                        : meters(o.orderLatitude, o.orderLongitude, o.destinationLatitude, o.destinationLongitude) * ROAD_FACTOR, -1);
                break;
            default:
                throw new IllegalStateException("Order " + o.id + " is finished (" + o.state + ")");
        }
    }

    void moveTo(Order o, String state) {
        List<String> steps = Arrays.asList("CREATED", "ENROUTE", "ONSITE", "IN_TRIP", "COMPLETED");
        if (state.equals("CREATED")) {
            if (!o.state.equals("CREATED")) {
                throw new IllegalStateException("Order " + o.id + " is already " + o.state);
            }
            o.scheduled = false;
        } else if (state.equals("CHECK_IN_CONFIRM") && Arrays.asList("CHECKING_IN", "CHECKED_IN", "PAIRED").contains(o.state)) {
            o.state = state;
            publishState(o, "CHECKED_IN");
        } else if (steps.contains(state)) {
            // Paired and check-in states stand where ONSITE does: the next step is IN_TRIP.
            int from = o.state.equals("OFFERED") ? 0 : steps.contains(o.state) ? steps.indexOf(o.state) : 2;
            if (!ACTIVE.contains(o.state) || steps.indexOf(state) < from) {
                throw new IllegalStateException("Order " + o.id + " cannot go from " + o.state + " to " + state);
            }
            while (!o.state.equals(state) && ACTIVE.contains(o.state)) {
                advance(o);
            }
            if (!o.state.equals(state)) {
                throw new IllegalStateException("Order " + o.id + " ended as " + o.state + " before reaching " + state);
            }
        } else if (state.contains("CANCELED")) {
            if (!ACTIVE.contains(o.state)) {
                throw new IllegalStateException("Order " + o.id + " is finished (" + o.state + ")");
            }
            finish(o, state, null);
        } else {
            throw new IllegalArgumentException("Unsupported order state " + state);
        }
    }

    /** A driver accepts: the nearest free taxi of the asked type, or the order ends unserved. */
    void accept(Order o) {
        JsonObject market = market(o.market);
        List<Taxi> near = taxisNear(market, o.orderLatitude, o.orderLongitude,
                o.carType == null ? null : Collections.singletonList(o.carType));
        if (near.isEmpty()) {
            finish(o, "CANCELED_NO_DRIVER", null);
            return;
        }
        Taxi t = near.get(0);
        assign(o, t);
        o.arrivalEta = eta(market, t, o.orderLatitude, o.orderLongitude);
        o.state = "ENROUTE";
        o.stateMessage = t.driverFirstName + " is on the way";
        publishState(o, "ACCEPTED");
        publishPosition(o, t);
    }

    /** The taxi takes the order: its driver and car go on the order. */
    void assign(Order o, Taxi t) {
        t.orderId = o.id;
        o.taxiId = t.id;
        o.medallion = t.medallion;
        o.driverId = t.driverId;
        o.driverFirstName = t.driverFirstName;
        o.driverLastName = t.driverLastName;
        o.driverNumber = t.driverNumber;
        o.driverRating = t.driverRating;
        o.vehicleData = obj("deviceName", t.id, "plate", t.plate, "color", t.color, "make", t.make, "model", t.model,
                "year", t.year, "vehicleType", t.vehicleType, "medallion", t.medallion);
    }

    void arrive(Order o) {
        Taxi t = taxi(o.taxiId);
        t.lat = o.orderLatitude;
        t.lng = o.orderLongitude;
        o.arrivalEta = 0;
        o.state = "ONSITE";
        o.stateMessage = o.driverFirstName + " has arrived";
        publishState(o, "ONSITE");
        publishPosition(o, t);
    }

    void startTrip(Order o) {
        JsonObject market = market(o.market);
        o.state = "IN_TRIP";
        o.stateMessage = "On the way";
        o.meterOnMillis = System.currentTimeMillis();
        o.meterOnTimestamp = iso(o.meterOnMillis);
        o.pickupTimestamp = o.meterOnTimestamp;
        o.tripId = o.tripId != null ? o.tripId : newId("trp");
        if (o.destinationLatitude != null) {
            double road = meters(o.orderLatitude, o.orderLongitude, o.destinationLatitude, o.destinationLongitude) * ROAD_FACTOR;
            o.distanceToDestination = (int) Math.round(road);
            o.etaToDestination = seconds(market, road);
        }
        o.trip = obj("id", o.tripId, "pickupLocationDescription", o.orderLocation, "pickupTimestamp", o.pickupTimestamp,
                "currencyCode", o.currencyCode, "tripFees", new ArrayList<>(), "tripTotal", 0, "tripDistanceMeters", 0.0,
                "rate1FareAmount", 0, "originator", 1);
        publishState(o, "ONBOARD");
    }

    /**
     * Ends the trip: meters the fare for the distance and time (time estimated from the distance
     * when seconds < 0), adds the market's surcharges, the tip, promo and subsidy, and charges.
     */
    void complete(Order o, double roadMeters, int seconds) {
        JsonObject market = market(o.market);
        JsonObject p = pricing(market, o.carType);
        int secs = seconds >= 0 ? seconds : seconds(market, roadMeters);
        o.rate1FareAmount = meter(p, roadMeters, secs);
        o.tripDistanceMeters = Math.round(roadMeters);
        List<Map<String, Integer>> fees = new ArrayList<>(fees(p));
        int total = o.rate1FareAmount + fees.stream().mapToInt(f -> f.values().iterator().next()).sum();
        int discount = promoDiscount(o, total);
        if (discount > 0) {
            fees.add(Collections.singletonMap("Promo", -discount));
            total -= discount;
        }
        if (o.subsidyId != null) {
            // The program pays what the metered fare leaves over the rider's fare, up to its cap, as
            // it quoted from the estimate; the order's subsidy amounts follow the final fare.
            JsonObject quote = subsidyQuotes.get(o.subsidyId);
            int max = quote == null ? 0 : quote.get("maxSubsidizedAmount").getAsInt();
            o.subsidizedAmount = Math.min(max, Math.max(0, total - (quote == null ? 0 : quote.get("riderFare").getAsInt())));
            o.subsidy = o.subsidy.deepCopy();
            o.subsidy.addProperty("subsidizedAmount", o.subsidizedAmount);
            o.subsidy.addProperty("fare", total);
            o.subsidy.addProperty("displayFareTotal", money(total, o.currencyCode));
            o.subsidy.addProperty("displayAccountDue", money(o.subsidizedAmount, o.currencyCode));
            fees.add(Collections.singletonMap("Subsidy", -o.subsidizedAmount));
            total -= o.subsidizedAmount;
            o.subsidy.addProperty("displayTotalDue", money(total, o.currencyCode));
            o.subsidy.addProperty("displayCardDue", money(total, o.currencyCode));
            users.get(o.userId).subsidizedRidesUsed++;
        }
        int tip = o.tipAmount != null ? o.tipAmount
                : (int) Math.round(total * (o.tipPercentage == null ? 0 : o.tipPercentage) / 100.0);
        if (tip > 0) {
            fees.add(Collections.singletonMap("Tip", tip));
            total += tip;
        }
        o.tipAmount = tip;
        o.fees = fees;
        o.tripTotal = total;
        o.dropoffTimestamp = now();
        o.receiptTime = o.dropoffTimestamp;
        o.trip = null;
        Payment pay = payment(users.get(o.userId), o.paymentMethodId);
        boolean declined = pay != null && pay.expYear != null
                && (pay.expYear * 12 + pay.expMonth) < (OffsetDateTime.now(ZoneOffset.UTC).getYear() * 12 + OffsetDateTime.now(ZoneOffset.UTC).getMonthValue());
        o.paidStatus = declined ? "DECLINED" : Boolean.TRUE.equals(o.autoPay) || pay != null ? "PAID" : "UNPAID";
        finish(o, "COMPLETED", null);
        publish(o.userId, obj("t", "TripProcessed", "m", newId("msg"), "orderId", o.id, "consumerId", o.userId,
                "state", declined ? "DECLINED" : "PAID"));
    }

    private int promoDiscount(Order o, int total) {
        if (o.promoCodeId == null) {
            return 0;
        }
        for (JsonObject promo : users.get(o.userId).promos) {
            if (o.promoCodeId.equals(Http.str(promo, "id"))) {
                int left = promo.get("amountTotal").getAsInt();
                Integer perTrip = Http.integer(promo, "amountPerTrip");
                int off;
                switch (Http.str(promo, "type")) {
                    case "PERCENT_OFF":
                        off = (int) Math.round(total * (perTrip == null ? 0 : perTrip) / 100.0);
                        break;
                    case "FLAT_RATE":
                        off = total - (perTrip == null ? total : perTrip);
                        break;
                    default:
                        off = perTrip == null ? left : perTrip;
                }
                off = Math.max(0, Math.min(Math.min(off, left), total));
                promo.addProperty("amountTotal", left - off);
                return off;
            }
        }
        return 0;
    }

    /** Ends an order in a final state, frees its taxi and tells the rider. */
    void finish(Order o, String state, String reason) {
        Taxi t = o.taxiId == null ? null : taxi(o.taxiId);
        if (t != null) {
            t.orderId = null;
            if (o.destinationLatitude != null && state.equals("COMPLETED")) {
                t.lat = o.destinationLatitude;
                t.lng = o.destinationLongitude;
            }
        }
        o.state = state;
        o.stateMessage = state.equals("COMPLETED") ? "Ride complete" : state.equals("CANCELED_NO_DRIVER") ? "No driver was available" : "Ride canceled";
        o.cancelReason = reason;
        o.arrivalEta = null;
        if (!state.equals("COMPLETED")) {
            o.receiptTime = o.receiptTime != null ? o.receiptTime : now();
            // A cancellation fee is charged; without one nothing is left to pay.
            o.paidStatus = "PAID";
        }
        o.deductiblePaidStatus = o.subsidyId == null ? null : o.paidStatus;
        User u = users.get(o.userId);
        if (u != null && u.profile != null && o.id.equals(u.profile.currentOrderId)) {
            u.profile.currentOrderId = null;
        }
        Map<String, String> messageState = new HashMap<>();
        messageState.put("COMPLETED", "TRIP_COMPLETE");
        messageState.put("CANCELED_NO_DRIVER", "NO_DRIVERS_AVAILABLE");
        messageState.put("CANCELED_NOSHOW", "DRIVER_INDICATE_NOSHOW");
        messageState.put("CANCELED_INVALID_MARKET", "INVALID_MARKET");
        publishState(o, messageState.getOrDefault(state, state.equals("CONSUMER_CANCELED") ? "CONSUMER_CANCELED" : "DRIVER_CANCELED"));
    }

    Payment payment(User u, String id) {
        if (u == null || id == null) {
            return null;
        }
        for (Payment p : u.payments) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- push messages

    /** Where each message also goes (channel, JSON): the PubNub stand-in (AppHost.startPubNub) until reset(); GET init then turns PubNub on. */
    public static volatile java.util.function.BiConsumer<String, String> pubnub;

    void publish(String userId, JsonObject message) {
        outbox.computeIfAbsent(userId, k -> new ArrayList<>()).add(message.toString());
        if (pubnub != null) {
            pubnub.accept("consumer-" + userId, message.toString());
        }
    }

    /** OrderMessage ("t" starting with "Order"). */
    void publishState(Order o, String state) {
        publish(o.userId, obj("t", "OrderStatus", "m", newId("msg"), "orderId", o.id, "state", state,
                "es", o.arrivalEta, "paymentMethodId", o.paymentMethodId, "responseMessage", o.stateMessage, "timestamp", now()));
    }

    /** BadgerMessage ("ConsumerOrderBadger") with the driver's position. */
    void publishPosition(Order o, Taxi t) {
        publish(o.userId, obj("t", "ConsumerOrderBadger", "dt", t.vehicleType, "dn", t.id, "lt", t.lat, "lg", t.lng,
                "es", o.arrivalEta, "em", o.arrivalEta == null ? null : o.arrivalEta / 60, "cc", t.course, "md", t.medallion,
                "oid", o.id, "ts", now(), "tm", System.currentTimeMillis()));
    }

    // ---------------------------------------------------------------- time and images

    static String now() {
        return iso(System.currentTimeMillis());
    }

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    /** ISO 8601 as the app writes it ("…SSS'Z'"), or with an offset; -1 when unreadable. */
    static long parseTime(String s) {
        if (s == null) {
            return -1;
        }
        try {
            return Instant.from(ISO.parse(s)).toEpochMilli();
        } catch (RuntimeException e) {
            try {
                return OffsetDateTime.parse(s).toInstant().toEpochMilli();
            } catch (RuntimeException e2) {
                return -1;
            }
        }
    }

    /** A small PNG of one colour; with points (pairs of 0..1 x/y) a route line and end dots on it. */
    static Raw png(int width, int height, Color colour, double... points) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, width, height);
        if (points.length >= 4) {
            int x1 = (int) (points[0] * width), y1 = (int) (points[1] * height);
            int x2 = (int) (points[2] * width), y2 = (int) (points[3] * height);
            g.setStroke(new BasicStroke(4));
            g.setColor(new Color(0x1E88E5));
            g.drawLine(x1, y1, x2, y2);
            g.setColor(new Color(0x43A047));
            g.fillOval(x1 - 6, y1 - 6, 12, 12);
            g.setColor(new Color(0xE53935));
            g.fillOval(x2 - 6, y2 - 6, 12, 12);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw("image/png", out.toByteArray());
    }

    static Color colourOf(String key) {
        return new Color(Color.HSBtoRGB((Math.abs(String.valueOf(key).hashCode()) % 360) / 360f, 0.45f, 0.85f));
    }
}
