/*
 * Holds the result of a user lookup. Only the list of matched users, and each match's id, can be
 * read out.
 */
package com.melrelio.arro.api.model;

import java.util.List;

public class FindUserResponse {

    private List<FindUserResult> users;
    private String googleId;
    private String appleId;
    private String mobilePhone;

    public List<FindUserResult> getUsers() {
        return users;
    }


    /**
     * This is a non-static inner class, so every result instance is bound to an enclosing
     * FindUserResponse.
     */
    public class FindUserResult {

        private String id;
        private String firstName;
        private String lastName;
        private String email;

        public String getId() {
            return this.id;
        }

    }

}
