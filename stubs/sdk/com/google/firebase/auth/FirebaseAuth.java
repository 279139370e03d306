// Stand-in for the Firebase Auth SDK (firebase-auth is not served by any registry here, and real
// sign-in needs Google's servers). Sign-in answers only with an account a run or test provides.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * No one is signed in by default. A run or test registers an account with setAccount; a sign-in
 * whose Google ID token matches it signs that account in, and any other sign-in fails.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private static String accountGoogleIdToken;
    private static FirebaseUser account;

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the account that a credential made from googleIdToken signs in as. Null clears it.
     */
    public static synchronized void setAccount(final String googleIdToken, final FirebaseUser user) {
        accountGoogleIdToken = googleIdToken;
        account = user;
    }

    public Task<FirebaseUser> signInWithCredential(final AuthCredential credential) {
        synchronized (FirebaseAuth.class) {
            if (account == null || credential.idToken == null || !credential.idToken.equals(accountGoogleIdToken)) {
                return Tasks.forException(new IllegalStateException("No account for this credential"));
            }
            currentUser = account;
            return Tasks.forResult(account);
        }
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
