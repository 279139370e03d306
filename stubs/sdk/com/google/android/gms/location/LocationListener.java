// Stand-in for the fused location SDK (play-services-location needs Google Play services, which
// this host lacks).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
