// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services, which this host
// lacks).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, zoom));
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1);
    }

    /**
     * Keeps the camera target; a negative amount zooms out.
     */
    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate(map -> {
            final CameraPosition camera = map.getCameraPosition();
            return new CameraPosition(camera.target, camera.zoom + amount);
        });
    }

    /**
     * The highest zoom at which the bounds fit in the view less padding pixels on each side. The
     * view must have been laid out by the time the update is applied.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(map -> map.fit(bounds, padding));
    }
}
