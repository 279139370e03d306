// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services, which this host
// lacks).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    final List<LatLng> points = new ArrayList<>();
    float width = 10;
    int color = 0xff000000;

    public PolylineOptions addAll(final Iterable<LatLng> points) {
        for (final LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(final float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(final int color) {
        this.color = color;
        return this;
    }
}
