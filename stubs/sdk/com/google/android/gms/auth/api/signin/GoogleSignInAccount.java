// Stand-in for Google Sign-In (play-services-auth needs Google Play services and Google's servers,
// which this host lacks).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Google account as sign-in hands it back. A run or test makes one and offers it with
 * GoogleSignIn.setAccount.
 */
public class GoogleSignInAccount implements Parcelable {

    private final String id;
    private final String idToken;
    private final String email;
    private final String givenName;
    private final String familyName;

    public GoogleSignInAccount(final String id, final String idToken, final String email, final String givenName,
                               final String familyName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    /**
     * This account less what the sign-in did not ask for.
     */
    GoogleSignInAccount limitTo(final boolean withIdToken, final boolean withEmail, final boolean withProfile) {
        return new GoogleSignInAccount(id, withIdToken ? idToken : null, withEmail ? email : null,
                withProfile ? givenName : null, withProfile ? familyName : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(id);
        out.writeString(idToken);
        out.writeString(email);
        out.writeString(givenName);
        out.writeString(familyName);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(final Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(final int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
