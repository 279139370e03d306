package com.melrelio.arro.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Access token returned by the Paze token endpoint under the OAuth key "access_token".
 */
public class PazeToken {
    @SerializedName("access_token")
    private String token;

    public String getToken() {
        return token;
    }
}
