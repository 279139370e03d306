// Stand-in for the Firebase Auth SDK (firebase-auth is not served by any registry here).
package com.google.firebase.auth;

/**
 * A credential to sign in with: the Google ID token it was made from.
 */
public class AuthCredential {

    final String idToken;

    AuthCredential(final String idToken) {
        this.idToken = idToken;
    }
}
