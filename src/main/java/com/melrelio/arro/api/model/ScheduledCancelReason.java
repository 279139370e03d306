/*
 * Pairs a cancel reason's display text with its id; toString returns the text, so the object
 * prints as that text.
 */
package com.melrelio.arro.api.model;

public class ScheduledCancelReason {

    private String text;
    private String reasonId;

    public String getText() {
        return text;
    }

    public String getReasonId() {
        return reasonId;
    }

    @Override
    public String toString() {
        return text;
    }
}
