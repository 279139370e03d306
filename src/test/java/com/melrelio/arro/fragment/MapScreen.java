package com.melrelio.arro.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.host.AppHost;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Test helpers for the map screen: the device's position, the stand-in map and its markers. */
public final class MapScreen {

    private MapScreen() {
    }

    /** The device's GPS reports this position (now and as its last known fix). */
    public static void placeDevice(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    public static MapFragment fragment(ArroMainActivity main) {
        return (MapFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment).findFirst().orElse(null);
    }

    /** The map the fragment's MapView hands out (null until its view exists and the map is ready). */
    public static GoogleMap map(ArroMainActivity main) {
        GoogleMap[] map = new GoogleMap[1];
        MapFragment fragment = fragment(main);
        if (fragment != null && fragment.getView() != null) {
            ((com.google.android.gms.maps.MapView) fragment.getView().findViewById(com.melrelio.arro.R.id.map_view)).getMapAsync(m -> map[0] = m);
            shadowOf(Looper.getMainLooper()).idle(); // the stand-in posts the callback
        }
        return map[0];
    }

    /** The markers the app has put on the stand-in map (it keeps them in a private list). */
    @SuppressWarnings("unchecked")
    public static List<Marker> markers(GoogleMap map) {
        try {
            Field f = GoogleMap.class.getDeclaredField("markers");
            f.setAccessible(true);
            return new ArrayList<>((List<Marker>) f.get(map));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static boolean hasMarkerAt(GoogleMap map, double latitude, double longitude) {
        return map != null && markers(map).stream().anyMatch(m -> near(m.getPosition(), latitude, longitude, 1));
    }

    /** Within the given metres (flat-earth approximation, fine at city scale). */
    public static boolean near(LatLng p, double latitude, double longitude, double meters) {
        double dy = (p.latitude - latitude) * 111_320;
        double dx = (p.longitude - longitude) * 111_320 * Math.cos(Math.toRadians(latitude));
        return Math.hypot(dx, dy) <= meters;
    }
}
