// Stand-in backend for local runs and tests, written from the app's API interfaces.
// Paze auth (PazeAuthApi: client-assertion token per session) and Paze checkout (PazeApi: create
// and complete a session), plus the checkout page the app's WebView opens, which returns to the
// app through a com.melrelio.arro: redirect.
package com.melrelio.arro.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrelio.arro.backend.Http.Raw;
import com.melrelio.arro.backend.Http.Req;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import static com.melrelio.arro.backend.Http.fail;
import static com.melrelio.arro.backend.Http.obj;
import static com.melrelio.arro.backend.Http.str;

final class PazeService {
    static final long TOKEN_LIFETIME = 20 * 60_000L;
    private final Backend b;

    PazeService(Backend b) {
        this.b = b;
    }

    /**
     * POST /token: grant_type=client_credentials with a JWT client assertion (issuer = subject, not
     * expired; RS256-verified when -Darro.backend.pazePublicKey holds the client's base64 X.509 key).
     */
    Object token(Req r) throws Exception {
        if (!r.on("POST", "/token")) {
            throw Backend.notFound(r);
        }
        Map<String, String> f = r.form();
        if (!"client_credentials".equals(f.get("grant_type"))
                || !"urn:ietf:params:oauth:client-assertion-type:jwt-bearer".equals(f.get("client_assertion_type"))) {
            throw fail(400, 400, "unsupported_grant_type");
        }
        String[] jwt = String.valueOf(f.get("client_assertion")).split("\\.");
        if (jwt.length != 3) {
            throw fail(401, 401, "invalid_client: a signed client assertion is required");
        }
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (str(claims, "iss") == null || !str(claims, "iss").equals(str(claims, "sub"))
                || claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) {
            throw fail(401, 401, "invalid_client: assertion claims not accepted");
        }
        String key = System.getProperty("arro.backend.pazePublicKey");
        if (key != null) {
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key))));
            s.update((jwt[0] + "." + jwt[1]).getBytes(StandardCharsets.UTF_8));
            if (!s.verify(Base64.getUrlDecoder().decode(jwt[2]))) {
                throw fail(401, 401, "invalid_client: bad assertion signature");
            }
        }
        String session = f.get("session_id");
        if (Http.empty(session)) {
            throw fail(400, 400, "session_id is required");
        }
        String token = b.token();
        b.pazeTokens.put(token, session + " " + (System.currentTimeMillis() + TOKEN_LIFETIME));
        return obj("access_token", token, "token_type", "Bearer", "expires_in", TOKEN_LIFETIME / 1000);
    }

    /** The checkout service: create and complete sessions, and the page the WebView shows. */
    Object checkout(Req r) {
        if (r.on("GET", "/v1/checkout/page")) {
            JsonObject s = byEwSid(r.q("ewSID"));
            String amount = str(s, "amount");
            String html = "<!DOCTYPE html><html><head><meta name='viewport' content='width=device-width'><title>Paze</title></head>"
                    + "<body style='font-family:sans-serif;padding:24px'><h2>Paze checkout</h2>"
                    + "<p>Pay " + (amount == null ? "the metered fare" : str(s, "currency") + " " + amount) + " with your wallet card.</p>"
                    + "<p><a id='pay' href='" + result(s, true) + "'>Pay</a></p>"
                    + "<p><a id='cancel' href='" + result(s, false) + "'>Cancel</a></p></body></html>";
            return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        boolean create = r.on("POST", "/v1/checkout/sessions/create");
        if (!create && !r.on("POST", "/v1/checkout/sessions/complete")) {
            throw Backend.notFound(r);
        }
        String auth = r.header("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        String grant = token == null ? null : b.pazeTokens.get(token);
        if (grant == null || Long.parseLong(grant.split(" ")[1]) < System.currentTimeMillis()) {
            throw fail(401, 401, "Invalid or expired Paze token");
        }
        JsonObject q = r.json();
        JsonObject data = q.getAsJsonObject("data");
        String sessionId = str(data, "sessionId");
        if (sessionId == null || !sessionId.equals(grant.split(" ")[0])) {
            throw fail(400, 400, "The token was issued for another session");
        }
        JsonObject value = data.getAsJsonObject("transactionValue");
        if (create) {
            JsonObject s = obj("sessionId", sessionId, "ewSID", b.newId("ew"), "code", b.token(),
                    "callbackURLScheme", str(data, "callbackURLScheme"), "amount", str(value, "transactionAmount"),
                    "currency", str(value, "transactionCurrency"), "clientId", str(data.getAsJsonObject("client"), "id"));
            b.pazeSessions.put(sessionId, s);
            return obj("timestampISO8601", Backend.now(), "ewSID", str(s, "ewSID"),
                    "data", obj("canCheckout", true, "pazeCheckoutUrl", r.base() + "/v1/checkout/page?ewSID=" + str(s, "ewSID")));
        }
        JsonObject s = b.pazeSessions.get(sessionId);
        if (s == null || s.has("securePayload")) {
            throw fail(409, 409, "The checkout session is unknown or already completed");
        }
        if (!str(s, "code").equals(str(data, "code"))) {
            throw fail(400, 400, "The checkout result does not belong to this session");
        }
        if (str(s, "amount") != null && !str(s, "amount").equals(str(value, "transactionAmount"))) {
            throw fail(400, 400, "The amount differs from the one checked out");
        }
        s.addProperty("securePayload", b.token());
        s.addProperty("payloadId", b.newId("pl"));
        return obj("clientContext", str(q, "clientContext"), "ewSID", str(s, "ewSID"), "timestampISO8601", Backend.now(),
                "data", obj("payloadId", str(s, "payloadId"), "securePayload", str(s, "securePayload")));
    }

    /** The redirect the checkout page sends back to the app ("#response=" + base64 {"code": …} on success). */
    static String result(JsonObject s, boolean success) {
        String back = str(s, "callbackURLScheme") + "://paze?status=";
        return success ? back + "success#response=" + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(obj("code", str(s, "code")).toString().getBytes(StandardCharsets.UTF_8)) : back + "cancel";
    }

    private JsonObject byEwSid(String ewSid) {
        for (JsonObject s : b.pazeSessions.values()) {
            if (s.get("ewSID").getAsString().equals(ewSid)) {
                return s;
            }
        }
        throw fail(404, 404, "Unknown checkout session");
    }

    /**
     * A completed, not yet used checkout whose payload the order carries; marks it used. Returns
     * its session id, or fails.
     */
    String redeem(String securePayload, String sessionId) {
        for (JsonObject s : b.pazeSessions.values()) {
            if (securePayload != null && securePayload.equals(str(s, "securePayload")) && !s.has("used")
                    && (sessionId == null || sessionId.equals(str(s, "sessionId")))) {
                s.addProperty("used", true);
                return str(s, "sessionId");
            }
        }
        throw fail(400, 110, "Complete the Paze checkout before requesting the ride");
    }
}
