/*
 * Turns a JSON string into the matching Message subclass using the Gson injected under the name
 * consumer.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.model.pubnub.BadgerMessage;
import com.melrelio.arro.api.model.pubnub.DispatchMessage;
import com.melrelio.arro.api.model.pubnub.OrderMessage;
import com.melrelio.arro.api.model.pubnub.TripProcessedMessage;
import com.melrelio.arro.arrolib.api.model.cabmate.Message;
import com.melrelio.arro.exception.MessageParseException;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class MessageParser {
    private Gson gson;

    @Inject
    public MessageParser(@Named("consumer") Gson gson) {
        this.gson = gson;
    }

    public Message parse(String string) throws MessageParseException {
        try {
            // The first pass reads only the shared Message fields so the static type checks can
            // pick a concrete class; the string is then parsed a second time into that class.
            Message msg = gson.fromJson(string.toString(), Message.class);

            // Checks run in this order and the first match wins, so a message passing several
            // tests becomes an OrderMessage before the others are tried.
            if (OrderMessage.isOrderMessage(msg)) {
                return gson.fromJson(string.toString(), OrderMessage.class);
            }  else if (BadgerMessage.isBadgerMessage(msg)) {
                return gson.fromJson(string.toString(), BadgerMessage.class);
            } else if (TripProcessedMessage.isTripProcessedMessage(msg)) {
                return gson.fromJson(string.toString(), TripProcessedMessage.class);
            } else if (DispatchMessage.isDispatchMessage(msg)) {
                return gson.fromJson(string.toString(), DispatchMessage.class);
            }
            throw new MessageParseException(String.format("Unknown message type: %s", string.toString()));
        } catch (Exception e) {
            e.printStackTrace();
            throw new MessageParseException(string);
        }
    }
}
