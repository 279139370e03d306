/*
 * Notice that a trip's payment was processed, read from JSON, with message id, order and consumer
 * ids and a result state. isTripProcessedMessage picks this type out of generic Messages before a
 * caller reads the fields.
 */
package com.melrelio.arro.api.model.pubnub;

import com.melrelio.arro.arrolib.api.model.cabmate.Message;
import com.google.gson.annotations.SerializedName;

public class TripProcessedMessage extends Message {

    /**
     * Each constant's toString returns the same text as its name, so State.PAID.toString() is
     * "PAID".
     */
    public enum State {
        PAID("PAID"),
        DECLINED("DECLINED"),
        SYSTEM_ERROR("SYSTEM_ERROR");

        private final String state;

        State(String state) {
            this.state = state;
        }

        @Override
        public String toString() {
            return state;
        }
    }

    @SerializedName("m")
    private String messageId;
    private String orderId;
    private String consumerId;
    /**
     * Kept as the raw string from the server rather than as a State, so compare it against State
     * values' toString().
     */
    private String state;


    /**
     * A null message or null type gives false; otherwise the type must equal "TripProcessed"
     * exactly, case included.
     */
    public static boolean isTripProcessedMessage(Message message) {

        if (message == null || message.getMessageType() == null) {
            return false;
        }

        if (message.getMessageType().equals("TripProcessed")) {
            return true;
        } else {
            return false;
        }
    }


    public String getOrderId() {
        return orderId;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getState() {
        return state;
    }

    public String getMessageId() {
        return messageId;
    }
}
