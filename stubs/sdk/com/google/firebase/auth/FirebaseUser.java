// Stand-in for the Firebase Auth SDK (firebase-auth is not served by any registry here).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A signed-in account and the Firebase ID token it presents to the backend.
 */
public class FirebaseUser {

    private final String idToken;

    public FirebaseUser(final String idToken) {
        this.idToken = idToken;
    }

    /**
     * No token server is reachable, so a forced refresh hands back the token the account was
     * given.
     */
    public Task<GetTokenResult> getIdToken(final boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
