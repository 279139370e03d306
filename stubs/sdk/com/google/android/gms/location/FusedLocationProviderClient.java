// Stand-in for the fused location SDK (play-services-location needs Google Play services, which
// this host lacks). Fixes come from the platform's LocationManager instead.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fuses the platform's providers: the GPS provider for high-accuracy requests, and the network
 * and fused providers for every request, where the device has them. Without location permission
 * the tasks fail with the SecurityException.
 */
public final class FusedLocationProviderClient {

    private final LocationManager manager;
    private final Map<LocationCallback, android.location.LocationListener> registrations = new HashMap<>();

    FusedLocationProviderClient(final Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known fix of the providers, or null when none has one.
     */
    public Task<Location> getLastLocation() {
        Location newest = null;
        try {
            for (final String provider : providers(Priority.PRIORITY_HIGH_ACCURACY)) {
                final Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(newest);
    }

    /**
     * Each fix of any provider is reported on its own, on looper (the calling thread's when
     * null). Requesting again with the same callback replaces its request.
     */
    public Task<Void> requestLocationUpdates(final LocationRequest request, final LocationCallback callback, final Looper looper) {
        removeLocationUpdates(callback);
        final android.location.LocationListener listener =
                location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        try {
            for (final String provider : providers(request.priority)) {
                manager.requestLocationUpdates(provider, request.minUpdateIntervalMillis, 0, listener,
                        looper != null ? looper : Looper.myLooper());
            }
        } catch (SecurityException e) {
            manager.removeUpdates(listener);
            return Tasks.forException(e);
        }
        synchronized (registrations) {
            registrations.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(final LocationCallback callback) {
        final android.location.LocationListener listener;
        synchronized (registrations) {
            listener = registrations.remove(callback);
        }
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    private List<String> providers(final int priority) {
        final List<String> providers = new ArrayList<>();
        if (priority == Priority.PRIORITY_HIGH_ACCURACY) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        providers.add(LocationManager.FUSED_PROVIDER);
        providers.retainAll(manager.getAllProviders());
        return providers;
    }
}
