// Stand-in for Google Sign-In (play-services-auth needs Google Play services and Google's servers,
// which this host lacks).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(final Activity activity, final GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /**
     * Starts SignInHubActivity, whose result GoogleSignIn.getSignedInAccountFromIntent reads.
     */
    public Intent getSignInIntent() {
        return new Intent(activity, SignInHubActivity.class)
                .putExtra(SignInHubActivity.EXTRA_ID_TOKEN, options.serverClientId != null)
                .putExtra(SignInHubActivity.EXTRA_EMAIL, options.email)
                .putExtra(SignInHubActivity.EXTRA_PROFILE, options.profile);
    }

    /**
     * Nothing is kept signed in between sign-ins here, so there is nothing to clear.
     */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
