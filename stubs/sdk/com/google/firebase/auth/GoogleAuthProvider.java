// Stand-in for the Firebase Auth SDK (firebase-auth is not served by any registry here).
package com.google.firebase.auth;

public class GoogleAuthProvider {

    /**
     * Only the Google ID token is kept; there is no server to hand an access token to.
     */
    public static AuthCredential getCredential(final String idToken, final String accessToken) {
        return new AuthCredential(idToken);
    }
}
