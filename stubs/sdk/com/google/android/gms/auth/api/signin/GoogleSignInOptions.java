// Stand-in for Google Sign-In (play-services-auth needs Google Play services and Google's servers,
// which this host lacks).
package com.google.android.gms.auth.api.signin;

/**
 * What a sign-in asks for: the account's id always, its ID token (for serverClientId), email and
 * profile names only when requested.
 */
public class GoogleSignInOptions {

    /** The account's id and basic profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false, true);

    final String serverClientId;
    final boolean email;
    final boolean profile;

    private GoogleSignInOptions(final String serverClientId, final boolean email, final boolean profile) {
        this.serverClientId = serverClientId;
        this.email = email;
        this.profile = profile;
    }

    public static final class Builder {

        private String serverClientId;
        private boolean email;
        private boolean profile;

        public Builder(final GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            email = options.email;
            profile = options.profile;
        }

        public Builder requestIdToken(final String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, email, profile);
        }
    }
}
