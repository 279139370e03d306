// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services, which this host
// lacks). The app names this type only in a MapView constructor; it carries no settings here.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
