/*
 * Base for app settings kept in SharedPreferences. The constructor loads every value into a field
 * and writes defaults back, so each key exists afterwards, and each setter updates its field and
 * persists it at once with a synchronous commit. Subclasses supply the default environment, the
 * profile URL, the client keys and a hook run after tokens are cleared. The chosen environment
 * selects the auth endpoint, and the three token values are replaced together from a token
 * response or blanked together.
 */
package com.melrelio.arro.arrolib;

import android.content.SharedPreferences;

import com.melrelio.arro.arrolib.api.model.TokenResponse;

public abstract class AppConfiguration {

    public enum ArroEnvironment {
        LOCAL,
        SANDBOX,
        PROD;

        /**
         * Uses valueOf, so the name must match a constant exactly, for example "SANDBOX"; any
         * other text throws IllegalArgumentException and null throws NullPointerException.
         */
        public static ArroEnvironment fromString(String env) {
            return ArroEnvironment.valueOf(env);
        }
    }

    private final String KEY_ARRO_ENV = "arro_env";
    private final String KEY_LOCAL_ADDR = "local_addr";

    protected final String KEY_ARRO_ACCESS_TOKEN = "arro_access_token";
    protected final String KEY_ARRO_REFRESH_TOKEN = "arro_refresh_token";
    protected final String KEY_ARRO_TOKEN_TYPE = "arro_token_type";
    protected final String KEY_PUSH_REGISTERED = "push_registered";
    protected final String KEY_PUSH_TOKEN = "push_token";

    protected final SharedPreferences sharedPreferences;

    /**
     * Subclass overrides of defaultEnv() run inside this constructor, before the subclass's own
     * fields are initialised, so they must return a value that does not depend on those fields.
     */
    protected AppConfiguration(
            final SharedPreferences sharedPreferences) {

        this.sharedPreferences = sharedPreferences;

        // A PROD default pins the environment and skips the stored key entirely, so a value saved
        // by setArroEnv is not used on the next construction. With any other default the stored
        // choice wins: for example, default "SANDBOX" with stored "LOCAL" gives LOCAL.
        if(ArroEnvironment.fromString(defaultEnv()) == ArroEnvironment.PROD) {
            arroEnv = ArroEnvironment.PROD;
        }else {
            arroEnv = ArroEnvironment.fromString(getOrSetDefault(KEY_ARRO_ENV, defaultEnv()));
        }

        localAddr = getOrSetDefault(KEY_LOCAL_ADDR, "localhost");

        arroAccessToken = getOrSetDefault(KEY_ARRO_ACCESS_TOKEN, "");
        arroRefreshToken = getOrSetDefault(KEY_ARRO_REFRESH_TOKEN, "");
        arroTokenType = getOrSetDefault(KEY_ARRO_TOKEN_TYPE, "");
        pushRegistered = getOrSetDefault(KEY_PUSH_REGISTERED, false);
        pushToken = getOrSetDefault(KEY_PUSH_TOKEN, "");
    }

    protected abstract String defaultEnv();
    protected abstract String profileUrl();
    protected abstract void onClearAccessToken();
    public abstract String arroClientKey();
    public abstract String arroSecretKey();

    protected ArroEnvironment arroEnv;
    protected String localAddr;
    private String arroAccessToken;
    private String arroRefreshToken;
    private String arroTokenType;
    private Boolean pushRegistered;
    private String pushToken;

    public final String localAddr() {
        return localAddr;
    }

    public final void setLocalAddr(String localAddr) {
        this.localAddr = localAddr;
        setKey(KEY_LOCAL_ADDR, localAddr);
    }

    /**
     * Each part is written and committed separately, three commits in turn, with the response
     * values stored as given.
     */
    public final void updateArroToken(TokenResponse tokenResponse) {
        setArroAccessToken(tokenResponse.getAccessToken());
        setArroRefreshToken(tokenResponse.getRefreshToken());
        setArroTokenType(tokenResponse.getTokenType());
    }

    /**
     * Blanks the tokens with empty strings rather than removing the keys, then runs the subclass
     * hook, which therefore already sees the cleared values.
     */
    public final void clearAccessToken() {
        setArroAccessToken("");
        setArroRefreshToken("");
        setArroTokenType("");
        onClearAccessToken();
    }

    /**
     * Reads the key with a fallback and writes the result back, so the first call stores the
     * default and later calls return what is stored; commit blocks until the write finishes.
     */
    protected final String getOrSetDefault(String key, String defValue) {
        String value = sharedPreferences.getString(key, defValue);
        sharedPreferences.edit().putString(key, value).commit();
        return value;
    }

    protected final long getOrSetDefault(String key, long defValue) {
        long value = sharedPreferences.getLong(key, defValue);
        sharedPreferences.edit().putLong(key, value).commit();
        return value;
    }

    /**
     * defValue is unboxed for getBoolean, so passing null throws NullPointerException.
     */
    protected final Boolean getOrSetDefault(String key, Boolean defValue) {
        boolean value = sharedPreferences.getBoolean(key, defValue);
        sharedPreferences.edit().putBoolean(key, value).commit();
        return value;
    }

    protected final Integer getOrSetDefault(String key, int defValue) {
        int value = sharedPreferences.getInt(key, defValue);
        sharedPreferences.edit().putInt(key, value).commit();
        return value;
    }

    protected final void setKey(String key, String value) {
        sharedPreferences.edit().putString(key, value).commit();
    }

    protected final void setKey(String key, int value) {
        sharedPreferences.edit().putInt(key, value).commit();
    }

    protected final void setKey(String key, Long value) {
        sharedPreferences.edit().putLong(key, value).commit();
    }

    protected final void setKey(String key, Boolean value) {
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public final ArroEnvironment arroEnv() {
        return arroEnv;
    }

    /**
     * toString yields the constant name, which fromString in the constructor reads back.
     */
    public final void setArroEnv(ArroEnvironment arroEnv) {
        this.arroEnv = arroEnv;
        setKey(KEY_ARRO_ENV, arroEnv.toString());
    }

    public String arroAuthApiEndpoint() {
        switch (this.arroEnv) {
            case LOCAL:
                return String.format("http://%s:5002", localAddr());
            case SANDBOX:
                return "https://auth-sandbox.service.example";
            case PROD:
                return "https://auth.service.example/";
        }
        throw new IllegalStateException("Invalid environment");
    }

    /**
     * Delegates entirely to the subclass; the environment plays no part here.
     */
    public final String arroProfileApiEndpoint() {
        return profileUrl();
    }

    public final String arroAccessToken() {
        return arroAccessToken;
    }

    /**
     * The field and the preference change together, so arroAccessToken() matches what the next
     * construction will load.
     */
    public final void setArroAccessToken(String accessToken) {
        this.arroAccessToken = accessToken;
        setKey(KEY_ARRO_ACCESS_TOKEN, accessToken);
    }

    public final String arroRefreshToken() {
        return arroRefreshToken;
    }

    public final void setArroRefreshToken(String refreshToken) {
        this.arroRefreshToken = refreshToken;
        setKey(KEY_ARRO_REFRESH_TOKEN, refreshToken);
    }

    public final String arroTokenType() {
        return arroTokenType;
    }

    public final void setArroTokenType(String tokenType) {
        this.arroTokenType = tokenType;
        setKey(KEY_ARRO_TOKEN_TYPE, tokenType);
    }

    public Boolean pushRegistered() {
        return pushRegistered;
    }

    public void setPushRegistered(Boolean registered) {
        this.pushRegistered = registered;
        setKey(KEY_PUSH_REGISTERED, registered);
    }

    public String pushToken() {
        return pushToken;
    }

    public void setPushToken(String token) {
        this.pushToken = token;
        setKey(KEY_PUSH_TOKEN, token);
    }
}
