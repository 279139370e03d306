package com.melrelio.arro.arrolib.util;

/**
 * Called when the stored access token can no longer be used and the user must sign in again.
 */
public interface TokenInvalidHandler {
    void handleInvalidToken();
}
