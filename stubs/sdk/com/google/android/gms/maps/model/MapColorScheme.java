// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services, which this host
// lacks).
package com.google.android.gms.maps.model;

public final class MapColorScheme {

    public static final int LIGHT = 0;

    private MapColorScheme() {
    }
}
