// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services, which this host
// lacks).
package com.google.android.gms.maps.model;

import java.util.Collection;

/**
 * An image laid flat on the map, centered on its position and sized in meters; transparency 0 is
 * opaque and 1 invisible. remove() takes it off the map.
 */
public final class GroundOverlay {

    private final Collection<GroundOverlay> map;
    private final BitmapDescriptor image;
    private final LatLng position;
    private float width;
    private float transparency;
    private final float zIndex;

    /**
     * Made by the map for the options it is given; map is the map's set of ground overlays.
     */
    public GroundOverlay(final GroundOverlayOptions options, final Collection<GroundOverlay> map) {
        if (options.image == null || options.position == null) {
            throw new IllegalArgumentException("Options doesn't specify an image and a position");
        }
        this.map = map;
        image = options.image;
        position = options.position;
        width = options.width;
        transparency = options.transparency;
        zIndex = options.zIndex;
    }

    public void setDimensions(final float width) {
        this.width = width;
    }

    public void setTransparency(final float transparency) {
        this.transparency = transparency;
    }

    public void remove() {
        map.remove(this);
    }
}
