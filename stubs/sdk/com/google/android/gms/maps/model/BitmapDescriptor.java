// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services, which this host
// lacks).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * An image for a marker or ground overlay: a bitmap, or a drawable resource of the app.
 */
public final class BitmapDescriptor {

    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(final Bitmap bitmap, final int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
