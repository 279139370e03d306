/*
 * Wraps one FCM token for a request; no getter reads it back.
 */
package com.melrelio.arro.arrolib.api.model;

public class UpdateFcmRequest {
    private String fcmToken;

    public UpdateFcmRequest(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}
