// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services, which this host
// lacks).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A line on a map through its points, in stroke width (pixels) and ARGB color. remove() takes it
 * off the map.
 */
public final class Polyline {

    private final Collection<Polyline> map;
    private List<LatLng> points;
    private final float width;
    private final int color;

    /**
     * Made by the map for the options it is given; map is the map's set of polylines.
     */
    public Polyline(final PolylineOptions options, final Collection<Polyline> map) {
        this.map = map;
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
    }

    public void setPoints(final List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void remove() {
        map.remove(this);
    }
}
