// Stand-in for the fused location SDK (play-services-location needs Google Play services, which
// this host lacks).
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(final Context context) {
        return new FusedLocationProviderClient(context);
    }
}
