package com.melrelio.arro;

import android.content.SharedPreferences;

import com.melrelio.arro.arrolib.AppConfiguration;

/**
 * App settings on top of AppConfiguration. In LOCAL every service is reached on the local_addr
 * host, each on its own port; SANDBOX and PROD use the per-service hosts.
 */
public class ArroAppConfiguration extends AppConfiguration {

    /**
     * Same key as the base class uses for the stored environment.
     */
    private static final String KEY_ARRO_ENV = "arro_env";

    private final String KEY_ARRO_CLIENT_KEY = "arro_client_key";
    private final String KEY_ARRO_SECRET_KEY = "arro_secret_key";
    private final String KEY_CYBERSOURCE_ORG_ID = "cybersource_org_id";
    private final String KEY_DIALOG_TIMEOUT = "dialog_timeout";
    private final String KEY_LAST_BILLING_ADDRESS_PROMPT = "last_billing_address_prompt";
    private final String KEY_HIDE_UPFRONT_PRICING_DIALOG = "hide_upfront_pricing_dialog";
    private final String KEY_LAST_PAYMENT_METHOD = "last_payment_method";
    private final String KEY_SKIP_DEFAULT_PAYMENT = "skip_default_payment";

    /**
     * Ports of the services when running against local_addr. Auth (5002) is set in the base class.
     */
    private static final int LOCAL_CONSUMER_PORT = 5001;
    private static final int LOCAL_PAYMENT_PORT = 5003;
    private static final int LOCAL_GEO_PORT = 5004;
    private static final int LOCAL_PAZE_PORT = 5006;
    private static final int LOCAL_PAZE_AUTH_PORT = 5007;

    /**
     * UDP port of the telemetry (badger) host, in every environment.
     */
    private static final int BADGER_PORT = 5008;

    /**
     * Two days, the same fallback RateUsFragment uses.
     */
    private static final long DEFAULT_DIALOG_TIMEOUT = 2 * 24 * 60 * 60 * 1000L;

    private String arroClientKey;
    private String arroSecretKey;
    private String cyberSourceOrgId;
    private long dialogTimeout;
    private long lastBillingAddressPrompt;
    private Boolean hideUpfrontPricingDialog;
    private String lastPaymentMethod;
    private Boolean skipDefaultPayment;

    public ArroAppConfiguration(final SharedPreferences sharedPreferences) {
        super(sharedPreferences);

        arroClientKey = getOrSetDefault(KEY_ARRO_CLIENT_KEY, "");
        arroSecretKey = getOrSetDefault(KEY_ARRO_SECRET_KEY, "");
        cyberSourceOrgId = getOrSetDefault(KEY_CYBERSOURCE_ORG_ID, "");
        dialogTimeout = getOrSetDefault(KEY_DIALOG_TIMEOUT, DEFAULT_DIALOG_TIMEOUT);
        lastBillingAddressPrompt = getOrSetDefault(KEY_LAST_BILLING_ADDRESS_PROMPT, 0L);
        hideUpfrontPricingDialog = getOrSetDefault(KEY_HIDE_UPFRONT_PRICING_DIALOG, false);
        lastPaymentMethod = getOrSetDefault(KEY_LAST_PAYMENT_METHOD, "");
        skipDefaultPayment = getOrSetDefault(KEY_SKIP_DEFAULT_PAYMENT, false);
    }

    /**
     * Runs inside the base constructor, where only sharedPreferences is set. Returning the stored
     * environment keeps the base from forcing PROD over it; PROD is used when none is stored.
     */
    @Override
    protected String defaultEnv() {
        return sharedPreferences.getString(KEY_ARRO_ENV, ArroEnvironment.PROD.name());
    }

    /**
     * Profile calls go through the consumer API.
     */
    @Override
    protected String profileUrl() {
        return arroConsumerApiEndpoint();
    }

    /**
     * The flags below belong to the signed-in account, so they are reset with its tokens.
     */
    @Override
    protected void onClearAccessToken() {
        setSkipDefaultPayment(false);
        setHideUpfrontPricingDialog(false);
        setLastPaymentMethod("");
    }

    @Override
    public String arroClientKey() {
        return arroClientKey;
    }

    @Override
    public String arroSecretKey() {
        return arroSecretKey;
    }

    public void setArroClientKey(String clientKey) {
        this.arroClientKey = clientKey;
        setKey(KEY_ARRO_CLIENT_KEY, clientKey);
    }

    public void setArroSecretKey(String secretKey) {
        this.arroSecretKey = secretKey;
        setKey(KEY_ARRO_SECRET_KEY, secretKey);
    }

    /**
     * local_addr in LOCAL; otherwise service-sandbox.service.example or service.service.example.
     */
    private String serviceHost(String service) {
        switch (this.arroEnv) {
            case LOCAL:
                return localAddr();
            case SANDBOX:
                return String.format("%s-sandbox.service.example", service);
            case PROD:
                return String.format("%s.service.example", service);
        }
        throw new IllegalStateException("Invalid environment");
    }

    /**
     * LOCAL gives http://local_addr:localPort, the other environments https://host.
     */
    private String serviceEndpoint(String service, int localPort) {
        return arroEnv == ArroEnvironment.LOCAL
                ? String.format("http://%s:%s", localAddr(), localPort)
                : String.format("https://%s", serviceHost(service));
    }

    public String arroConsumerApiEndpoint() {
        return serviceEndpoint("consumer", LOCAL_CONSUMER_PORT);
    }

    public String arroPaymentApiEndpoint() {
        return serviceEndpoint("payment", LOCAL_PAYMENT_PORT);
    }

    public String arroGeoApiEndpoint() {
        return serviceEndpoint("geo", LOCAL_GEO_PORT);
    }

    /**
     * Without a port: the caller appends ":443".
     */
    public String arroCallApiEndpoint() {
        return String.format(arroEnv == ArroEnvironment.LOCAL ? "http://%s" : "https://%s", serviceHost("call"));
    }

    public String pazeApiEndpoint() {
        return serviceEndpoint("paze", LOCAL_PAZE_PORT);
    }

    public String pazeAuthApiEndpoint() {
        return serviceEndpoint("paze-auth", LOCAL_PAZE_AUTH_PORT);
    }

    /**
     * A host name for UDP, not a URL.
     */
    public String arroBadgerUrl() {
        return serviceHost("badger");
    }

    public int arroBadgerPort() {
        return BADGER_PORT;
    }

    public String cyberSourceOrgId() {
        return cyberSourceOrgId;
    }

    public void setCyberSourceOrgId(String orgId) {
        this.cyberSourceOrgId = orgId;
        setKey(KEY_CYBERSOURCE_ORG_ID, orgId);
    }

    public long dialogTimeout() {
        return dialogTimeout;
    }

    public void setDialogTimeout(long timeout) {
        this.dialogTimeout = timeout;
        setKey(KEY_DIALOG_TIMEOUT, timeout);
    }

    public long lastBillingAddressPrompt() {
        return lastBillingAddressPrompt;
    }

    public boolean hideUpfrontPricingDialog() {
        return hideUpfrontPricingDialog;
    }

    public void setHideUpfrontPricingDialog(boolean hide) {
        this.hideUpfrontPricingDialog = hide;
        setKey(KEY_HIDE_UPFRONT_PRICING_DIALOG, hide);
    }

    public String getLastPaymentMethod() {
        return lastPaymentMethod;
    }

    public void setLastPaymentMethod(String paymentMethodId) {
        this.lastPaymentMethod = paymentMethodId;
        setKey(KEY_LAST_PAYMENT_METHOD, paymentMethodId);
    }

    public boolean skipDefaultPayment() {
        return skipDefaultPayment;
    }

    public void setSkipDefaultPayment(boolean skip) {
        this.skipDefaultPayment = skip;
        setKey(KEY_SKIP_DEFAULT_PAYMENT, skip);
    }
}
