/*
 * Reads the response to a Paze checkout start, which carries a timestamp, a session id and a
 * nested data block. getCheckoutUrl is the one accessor, and it reaches into that private block
 * for the checkout URL.
 */
package com.melrelio.arro.api.model;

import com.google.gson.annotations.SerializedName;

public class StartPazeCheckoutResponse {

    @SerializedName("timestampISO8601")
    private String timestampISO8601;

    @SerializedName("ewSID")
    private String ewSID;

    @SerializedName("data")
    private PazeData data;

    /**
     * Null when the data block is absent, otherwise the URL it carried, which can itself be null.
     */
    public String getCheckoutUrl() {
        return data != null ? data.pazeCheckoutUrl : null;
    }

    private static class PazeData {
        @SerializedName("canCheckout")
        Boolean canCheckout;

        @SerializedName("pazeCheckoutUrl")
        String pazeCheckoutUrl;
    }
}
