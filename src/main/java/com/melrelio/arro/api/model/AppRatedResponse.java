/*
 * Reads back one flag that says whether to prompt for a rating.
 */
package com.melrelio.arro.api.model;

public class AppRatedResponse {

    private boolean promptForRating;

    public boolean isPromptForRating() {
        return promptForRating;
    }
}
