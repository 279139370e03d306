// Stand-in for the fused location SDK (play-services-location needs Google Play services, which
// this host lacks).
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(final LocationResult result) {
    }
}
