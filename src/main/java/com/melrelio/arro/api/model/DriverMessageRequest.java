/*
 * Carries a text message for the driver. Its timeout is always 15 seconds, because nothing here
 * sets it otherwise.
 */
package com.melrelio.arro.api.model;

public class DriverMessageRequest {
    private String messageText;
    private Integer messageTimeoutSec = 15; // default

    public DriverMessageRequest(String messageText) {
        this.messageText = messageText;
    }

    public String getMessageText() {
        return messageText;
    }

    public Integer getMessageTimeoutSec() {
        return messageTimeoutSec;
    }
}
