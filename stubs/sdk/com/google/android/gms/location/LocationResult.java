// Stand-in for the fused location SDK (play-services-location needs Google Play services, which
// this host lacks).
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/**
 * A batch of fixes, oldest first.
 */
public final class LocationResult {

    private final List<Location> locations;

    LocationResult(final List<Location> locations) {
        this.locations = locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
