package com.melrelio.arro.arrolib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth token grant, read from the snake_case keys of the token endpoint.
 */
public class TokenResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("token_type")
    private String tokenType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
