/*
 * Wraps one version string as the body of an app-rated request.
 */
package com.melrelio.arro.api.model;

public class AppRatedRequest {
    private String version;

    public AppRatedRequest(String version) {
        this.version = version;
    }
}
