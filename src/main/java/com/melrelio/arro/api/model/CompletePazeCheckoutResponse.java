/*
 * Maps the reply to a Paze checkout completion into public fields, using explicit JSON names. The
 * nested data type is separate from the request class with the same simple name and holds the
 * payload id and the secure payload.
 */
package com.melrelio.arro.api.model;

import com.google.gson.annotations.SerializedName;

public class CompletePazeCheckoutResponse {

    public static class CompletePazeCheckoutData {
        @SerializedName("payloadId")
        public String payloadId;
        @SerializedName("securePayload")
        public String securePayload;
    }

    @SerializedName("clientContext")
    public String clientContext;
    @SerializedName("ewSID")
    public String ewSID;
    @SerializedName("timestampISO8601")
    public String timestampISO8601;
    @SerializedName("data")
    public CompletePazeCheckoutData data;
}
