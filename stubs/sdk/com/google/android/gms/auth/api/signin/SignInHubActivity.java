// Stand-in for Google Sign-In (play-services-auth needs Google Play services and Google's servers,
// which this host lacks). Declare it in the app's manifest; the real SDK's manifest, which declares
// its own sign-in activity, is not merged in this build.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The sign-in screen, without a screen: it returns at once with the account offered through
 * GoogleSignIn.setAccount, limited to what the client asked for. With no account offered the
 * sign-in is cancelled.
 */
public class SignInHubActivity extends Activity {

    static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.signin.ID_TOKEN";
    static final String EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.EMAIL";
    static final String EXTRA_PROFILE = "com.google.android.gms.auth.api.signin.PROFILE";
    static final String EXTRA_ACCOUNT = "com.google.android.gms.auth.api.signin.ACCOUNT";
    static final String EXTRA_STATUS_CODE = "com.google.android.gms.auth.api.signin.STATUS_CODE";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final GoogleSignInAccount account = GoogleSignIn.offeredAccount;
        if (account == null) {
            setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_STATUS_CODE, GoogleSignIn.SIGN_IN_CANCELLED));
        } else {
            final Intent request = getIntent();
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, account.limitTo(request.getBooleanExtra(EXTRA_ID_TOKEN, false),
                    request.getBooleanExtra(EXTRA_EMAIL, false), request.getBooleanExtra(EXTRA_PROFILE, false))));
        }
        finish();
    }
}
