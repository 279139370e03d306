// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services, which this host
// lacks).
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {

    BitmapDescriptor image;
    LatLng position;
    float width;
    float transparency;
    float zIndex;

    public GroundOverlayOptions image(final BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    /**
     * Centers the image on location, width meters wide; its height follows the image's aspect
     * ratio.
     */
    public GroundOverlayOptions position(final LatLng location, final float width) {
        this.position = location;
        this.width = width;
        return this;
    }

    public GroundOverlayOptions transparency(final float transparency) {
        if (transparency < 0 || transparency > 1) {
            throw new IllegalArgumentException("Transparency must be in the range [0..1]");
        }
        this.transparency = transparency;
        return this;
    }

    public GroundOverlayOptions zIndex(final float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
