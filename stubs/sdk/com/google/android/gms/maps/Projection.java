// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services, which this host
// lacks).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Converts between points on the map and view pixels, for the camera and view size at the time it
 * was made (it does not follow later moves). Web Mercator: at zoom z the world is
 * 256 dp x 2^z wide and tall, and the camera target sits at the view's center.
 */
public final class Projection {

    /** Mercator cuts the world off where it becomes square. */
    static final double MAX_LATITUDE = 85.05112878;

    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final int width;
    private final int height;

    Projection(final CameraPosition camera, final int width, final int height, final float density) {
        worldSize = worldSize(camera.zoom, density);
        centerX = x(camera.target.longitude) * worldSize;
        centerY = y(camera.target.latitude) * worldSize;
        this.width = width;
        this.height = height;
    }

    /**
     * Of the world's repeated copies side by side, the one nearest the camera target is used.
     */
    public Point toScreenLocation(final LatLng location) {
        double dx = x(location.longitude) * worldSize - centerX;
        dx -= worldSize * Math.rint(dx / worldSize);
        final double dy = y(location.latitude) * worldSize - centerY;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + dy));
    }

    public LatLng fromScreenLocation(final Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(final double px, final double py) {
        final double x = (centerX + px - width / 2.0) / worldSize;
        final double y = (centerY + py - height / 2.0) / worldSize;
        return new LatLng(latitude(y), x * 360 - 180);
    }

    static double worldSize(final float zoom, final float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    /** Longitude as a fraction of the world's width, from 0 at -180 to 1 at 180. */
    static double x(final double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a fraction of the world's height, from 0 at the north edge to 1 at the south. */
    static double y(final double latitude) {
        final double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(final double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * Math.max(0, Math.min(1, y))))));
    }
}
