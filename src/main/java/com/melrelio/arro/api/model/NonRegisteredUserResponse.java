/*
 * Holds profile fields for a user who is not registered, of which only the id can be read.
 */
package com.melrelio.arro.api.model;

public class NonRegisteredUserResponse {

    private String id;
    private String alias;
    private String email;
    private String firstName;
    private String lastName;
    private String mobilePhone;
    private String mobilePhoneCountryCode;
    private String language;

    public String getId() {
        return id;
    }

}
