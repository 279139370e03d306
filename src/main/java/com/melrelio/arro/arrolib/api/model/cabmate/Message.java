/*
 * Holds a message's type, which Gson reads from the JSON field named t.
 */
package com.melrelio.arro.arrolib.api.model.cabmate;

import com.google.gson.annotations.SerializedName;

public class Message {
    @SerializedName("t")
    protected String messageType;

    public String getMessageType() {
        return messageType;
    }
}
