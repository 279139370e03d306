// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services, which this host
// lacks).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * A camera move, made by CameraUpdateFactory. Its end position is worked out against the map it
 * is applied to, at that time.
 */
public final class CameraUpdate {

    interface Target {
        CameraPosition on(GoogleMap map);
    }

    final Target target;

    CameraUpdate(final Target target) {
        this.target = target;
    }
}
