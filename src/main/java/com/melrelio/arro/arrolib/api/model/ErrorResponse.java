/*
 * Models an API error as a numeric code and a message and turns it into text for the user.
 * getMessageForDisplay first asks getResIdForCode, a hook that subclasses can override, for a
 * resource mapped to the code. Failing that, it falls back to a missing-code string, then the
 * server message, then a generic string.
 */
package com.melrelio.arro.arrolib.api.model;

import android.content.Context;

import com.melrelio.arro.R;
import com.google.gson.annotations.SerializedName;

/**
 * Defines a response from one of the Arro APIs that is an error state.
 */
@SuppressWarnings("unused") // fields are deserialized via reflection
public class ErrorResponse {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("responseMessage")
    private String responseMessage;

    protected ErrorResponse() {

    }

    /**
     * Stores the unknown-code string resource id as the code; Android resource ids are non-zero,
     * so new ErrorResponse("Timeout") displays "Timeout".
     */
    public ErrorResponse(String responseMessage) {
        this.responseCode = R.string.api_error_unknown_code;
        this.responseMessage = responseMessage;
    }

    /**
     * A null responseCode throws NullPointerException when it is unboxed into the int field.
     */
    protected ErrorResponse(Integer responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public final String getMessageForDisplay(Context context) {
        if (getResIdForCode() != R.string.api_error_unknown_code) {
            return context.getString(getResIdForCode());
        } else if (responseCode == 0) {
            return context.getString(R.string.api_error_no_code);
        } else if (responseMessage != null) {
            return responseMessage;
        } else {
            return context.getString(R.string.api_error_unknown_code);
        }
    }

    protected int getResIdForCode() {
        return R.string.api_error_unknown_code;
    }

    @Override
    public String toString() {
        return "ErrorResponse{" +
                "responseCode=" + responseCode +
                ", responseMessage='" + responseMessage + '\'' +
                '}';
    }
}
