package com.melrelio.arro.arrolib.api.model;

/**
 * Id of an uploaded image.
 */
public class ImageUploadResponse {
    private String id;

    public String getId() {
        return id;
    }
}
