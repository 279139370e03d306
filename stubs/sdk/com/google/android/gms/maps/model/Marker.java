// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services, which this host
// lacks).
package com.google.android.gms.maps.model;

import java.util.Collection;

/**
 * A marker on a map, holding the settings it was added with and any changed since. remove()
 * takes it off the map.
 */
public final class Marker {

    private final Collection<Marker> map;
    private LatLng position;
    private BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private float rotation;
    private final boolean flat;
    private final float zIndex;
    private Object tag;

    /**
     * Made by the map for the options it is given; map is the map's set of markers.
     */
    public Marker(final MarkerOptions options, final Collection<Marker> map) {
        if (options.position == null) {
            throw new IllegalArgumentException("no position");
        }
        this.map = map;
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        rotation = options.rotation;
        flat = options.flat;
        zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(final LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("no position");
        }
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(final float rotation) {
        this.rotation = rotation;
    }

    public void setIcon(final BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(final Object tag) {
        this.tag = tag;
    }

    public void remove() {
        map.remove(this);
    }
}
