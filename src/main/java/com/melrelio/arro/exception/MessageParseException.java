/*
 * Unchecked exception whose message embeds the unrecognized Pubnub message's toString text.
 */
package com.melrelio.arro.exception;

public class MessageParseException extends IllegalArgumentException {
    public MessageParseException(Object message) {
        super(String.format("Unknown Pubnub message format: %s", message.toString()));
    }
}
