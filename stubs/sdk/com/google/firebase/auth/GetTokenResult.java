// Stand-in for the Firebase Auth SDK (firebase-auth is not served by any registry here).
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    GetTokenResult(final String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
