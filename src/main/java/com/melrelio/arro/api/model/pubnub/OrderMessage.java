package com.melrelio.arro.api.model.pubnub;

import com.melrelio.arro.arrolib.api.model.cabmate.Message;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.google.gson.annotations.SerializedName;

/**
 * Used to represent order messages
 */
public class OrderMessage extends Message {

    /**
     * showOnUi marks states that produce a user-facing message. UNKNOWN is the fallback for
     * unrecognized strings and is not shown.
     */
    public enum State {
        OFFERED(false),
        NO_DRIVERS_AVAILABLE(true),
        NO_DRIVERS_ACCEPTED(true),
        ACCEPTED(false),
        DRIVER_CANCELED(true),
        CONSUMER_CANCELED(true),
        ONSITE(false),
        DRIVER_INDICATE_NOSHOW(true),

        ONBOARD(false),
        TRIP_COMPLETE(false),
        CHECKED_IN(false),
        CHECKED_OUT(false),
        CHECKIN_FAILURE(true),
        INVALID_MARKET(true),
        RESTRICTED_ZONE(true),
        UNKNOWN(false);

        /**
         * Fixed per constant and has no setter.
         */
        private boolean showOnUi;

        State(boolean showOnUi) {
            this.showOnUi = showOnUi;
        }

        public boolean isShowOnUi() {
            return showOnUi;
        }
    }

    /**
     * m is the unique id to this message
     */
    @SerializedName("m")
    private String messageId;

    private String orderId;


    /**
     * This is the string name of the state field
     * key given us by server is "state" not "st"
     */
    private String state;


    /**
     * Eta in seconds
     * The key that is returned is "es" and not "et"
     */
    @SerializedName("es")
    private Integer etaInSeconds;


    /**
     * Coords of driver's current location
     */
    @SerializedName("lt")
    private Double latitude;

    @SerializedName("lg")
    private Double longitude;


    /**
     * Null when the message does not carry a payment method.
     */
    private String paymentMethodId;

    private String testMessage;

    private String responseMessage;

    private String responseTitle;

    /**
     * As provided by the server
     */
    private String timestamp;

    /**
     * what is known as TTL
     */
    private String ttl;


    /**
     * A null message or a null type gives false.
     */
    public static boolean isOrderMessage(Message message) {

        if (message == null || message.getMessageType() == null) {
            return false;
        }

        // A case-sensitive prefix test, so any type name beginning with "Order" counts as an order
        // message.
        if (message.getMessageType().startsWith("Order")) {
            return true;
        } else {
            return false;
        }

    }

    public String getMessageId() {
        return messageId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getResponseTitle() {
        return responseTitle;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getTtl() {
        return this.ttl;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getTestMessage() {
        return testMessage;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    /**
     * Returns the Eta in seconds
     */
    public Integer getEtaInSeconds() {
        return this.etaInSeconds;
    }

    /**
     * Given the string 'state' from the server, retrieve the enum equivalent
     * Default to UNKNOWN if unable to find a state by the string passed in
     */
    public State getState() {
        final State state = ConversionUtils.toEnum(this.state, State.class);
        // The result is never null, so callers can switch on it without a null check.
        return state == null ? State.UNKNOWN : state;
    }


}
