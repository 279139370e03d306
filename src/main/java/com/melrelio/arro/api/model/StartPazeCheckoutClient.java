/*
 * Identifies the client in a Paze checkout start request; only the id varies, while name and
 * profileId are both fixed to Arro.
 */
package com.melrelio.arro.api.model;

public class StartPazeCheckoutClient {

    private String id;
    private String name;
    private String profileId;

    public StartPazeCheckoutClient(String clientId){
        this.id = clientId;
        this.name = "Arro";
        this.profileId = "Arro";
    }
}
