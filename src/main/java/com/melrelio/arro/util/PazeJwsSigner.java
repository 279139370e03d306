package com.melrelio.arro.util;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.UUID;

import timber.log.Timber;

/**
 * Signed JWT client assertion for the Paze token endpoint, and decoding of the result Paze returns
 * to the checkout redirect.
 */
public class PazeJwsSigner {

    /**
     * The same placeholder client id PazeClient sends.
     */
    private static final String CLIENT_ID = "YOUR_PAZE_CLIENT_ID";

    /**
     * Base64 PKCS#8 RSA private key registered with Paze for CLIENT_ID. Until a real key is set,
     * no assertion can be signed.
     */
    private static final String PRIVATE_KEY = "YOUR_PAZE_PRIVATE_KEY";

    private static final long ASSERTION_LIFETIME_SECONDS = 5 * 60;

    private static final int BASE64_URL_FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    /**
     * An RS256 JWT issued by and about the client, valid for five minutes. Null when it cannot be
     * signed, which leaves the form field out and the token request fails.
     */
    public static String getClientAssertion() {
        long now = System.currentTimeMillis() / 1000;

        JsonObject header = new JsonObject();
        header.addProperty("alg", "RS256");
        header.addProperty("typ", "JWT");

        JsonObject claims = new JsonObject();
        claims.addProperty("iss", CLIENT_ID);
        claims.addProperty("sub", CLIENT_ID);
        claims.addProperty("jti", UUID.randomUUID().toString());
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + ASSERTION_LIFETIME_SECONDS);

        String signingInput = encode(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + encode(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(PRIVATE_KEY, Base64.DEFAULT))));
            signature.update(signingInput.getBytes(StandardCharsets.UTF_8));
            return signingInput + "." + encode(signature.sign());
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Timber.e(e, "Unable to sign Paze client assertion");
            return null;
        }
    }

    /**
     * Decodes the base64 (standard or URL-safe, padding optional) redirect result. A JSON object is
     * read for its "code" field; any other content is the code itself.
     */
    public static String getCodeFromBase64(String response) {
        if (response == null) {
            return null;
        }
        String decoded = new String(Base64.decode(response.replace('-', '+').replace('_', '/'), Base64.DEFAULT),
                StandardCharsets.UTF_8);
        try {
            JsonElement json = JsonParser.parseString(decoded);
            if (json.isJsonObject() && json.getAsJsonObject().has("code")) {
                return json.getAsJsonObject().get("code").getAsString();
            }
        } catch (JsonParseException | IllegalStateException e) {
            Timber.d("Paze result is not JSON");
        }
        return decoded;
    }

    private static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, BASE64_URL_FLAGS);
    }
}
