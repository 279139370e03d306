// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services, which this host
// lacks).
package com.google.android.gms.maps.model;

/**
 * The settings a marker is added with. Anchors are fractions of the icon's width and height.
 */
public final class MarkerOptions {

    LatLng position;
    BitmapDescriptor icon;
    float anchorU = 0.5f;
    float anchorV = 1f;
    float rotation;
    boolean flat;
    float zIndex;

    public MarkerOptions position(final LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(final BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public MarkerOptions anchor(final float u, final float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions rotation(final float rotation) {
        this.rotation = rotation;
        return this;
    }

    public MarkerOptions flat(final boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions zIndex(final float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
