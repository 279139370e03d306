// Stand-in for Google Sign-In (play-services-auth needs Google Play services and Google's servers,
// which this host lacks). Sign-in answers only with an account a run or test provides.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * No account is offered by default, so a sign-in is cancelled until a run or test offers one with
 * setAccount.
 */
public final class GoogleSignIn {

    /** The status code of a sign-in the user cancelled. */
    static final int SIGN_IN_CANCELLED = 12501;

    static volatile GoogleSignInAccount offeredAccount;

    private GoogleSignIn() {
    }

    /**
     * Sets the account the sign-in screen picks. Null: no account, the sign-in is cancelled.
     */
    public static void setAccount(final GoogleSignInAccount account) {
        offeredAccount = account;
    }

    public static GoogleSignInClient getClient(final Activity activity, final GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /**
     * Reads the result of the sign-in intent: the account, or an ApiException with the status
     * the sign-in ended with (cancelled when the result carries none).
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(final Intent data) {
        if (data != null) {
            data.setExtrasClassLoader(GoogleSignInAccount.class.getClassLoader());
            final GoogleSignInAccount account = data.getParcelableExtra(SignInHubActivity.EXTRA_ACCOUNT);
            if (account != null) {
                return Tasks.forResult(account);
            }
        }
        final int statusCode = data == null ? SIGN_IN_CANCELLED : data.getIntExtra(SignInHubActivity.EXTRA_STATUS_CODE, SIGN_IN_CANCELLED);
        return Tasks.forException(new ApiException(new Status(statusCode)));
    }
}
