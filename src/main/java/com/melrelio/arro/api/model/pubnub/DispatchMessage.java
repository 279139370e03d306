/*
 * Dispatch notice for a consumer, read from JSON, with a title, message text, order id,
 * time-to-live and its own message type. isDispatchMessage recognizes this type from a generic
 * Message.
 */
package com.melrelio.arro.api.model.pubnub;

import com.melrelio.arro.arrolib.api.model.cabmate.Message;
import com.google.gson.annotations.SerializedName;

public class DispatchMessage extends Message {

    /**
     * Primitive field, so a missing "ttl" key reads as 0.
     */
    private int ttl;

    private String orderId;


    private String consumerMessage;

    private String title;

    @SerializedName("messageType")
    private String dispatchMessageType;


    /**
     * Unlike the other type checks, this match ignores case, so "dispatchmessage" also qualifies;
     * a null message or null type gives false.
     */
    public static boolean isDispatchMessage(Message message) {

        if (message == null || message.getMessageType() == null) {
            return false;
        }

        if (message.getMessageType().equalsIgnoreCase("DispatchMessage")) {
            return true;
        } else {
            return false;
        }

    }

    public int getTtl() {
        return ttl;
    }

    public String getDispatchMessageType() {
        return dispatchMessageType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public String getConsumerMessage() {
        return consumerMessage;
    }

}
