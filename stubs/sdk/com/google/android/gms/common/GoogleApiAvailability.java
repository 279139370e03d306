// Stand-in for play-services-base's availability check (the real one looks for the Google Play
// services app, which this host lacks). Here "Play services" are the stand-ins in this tree, so
// they are always available.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(final Context context) {
        return ConnectionResult.SUCCESS;
    }

    /**
     * No error this check reports can be fixed by the user.
     */
    public boolean isUserResolvableError(final int errorCode) {
        return false;
    }

    /**
     * Null: there is no fix to offer.
     */
    public Dialog getErrorDialog(final Activity activity, final int errorCode, final int requestCode) {
        return null;
    }
}
