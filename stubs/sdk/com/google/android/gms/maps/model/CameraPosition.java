// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services, which this host
// lacks).
package com.google.android.gms.maps.model;

/**
 * Where the camera looks: the point at the view's center and the zoom level. The camera is always
 * flat and north-up.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(final LatLng target, final float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
