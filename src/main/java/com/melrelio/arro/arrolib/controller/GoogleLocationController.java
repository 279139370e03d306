/*
 * Wraps the Google Play fused location provider so its fixes flow into the base
 * LocationController, which filters and fans them out to receivers. The constructor and start both
 * go through connectGoogleClient, which does nothing without fine location permission. With
 * permission it lazily builds the client and the request, then onConnected delivers the cached
 * last-known fix and subscribes locationCallback for periodic updates. stop removes that
 * subscription. start decides whether a missing permission is requested from the user or silently
 * skipped.
 */
package com.melrelio.arro.arrolib.controller;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import timber.log.Timber;

public class GoogleLocationController extends LocationController implements LocationListener, GoogleApiClientProvider {

    /**
     * Updates are requested every 3000 ms but may be delivered as often as every
     * FASTEST_UPDATE_INTERVAL_MS when fixes are available sooner.
     */
    protected static final int UPDATE_INTERVAL_MS = 3000;
    protected static final int FASTEST_UPDATE_INTERVAL_MS = 1000;

    protected final Application application;
    protected final PermissionController permissionController;
    /**
     * Set to true by onConnected and back to false by stop.
     */
    protected boolean isConnected = false;
    protected FusedLocationProviderClient fusedClient;
    protected LocationRequest locationRequest;
    protected Activity activity;
    /**
     * The same instance is passed to requestLocationUpdates and removeLocationUpdates, so removal
     * in stop matches the registration made in onConnected.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A result may batch several fixes; only the most recent one is forwarded.
            Location location = locationResult.getLastLocation();
            if (location != null) {
                Timber.v("Location changed -> %f %f", location.getLatitude(), location.getLongitude());
                notifyReceivers(location);
            }
        }
    };

    public GoogleLocationController(final Application application, final PermissionController permissionController) {
        this.permissionController = permissionController;
        this.application = application;
        connectGoogleClient();
    }

    @Override
    public GoogleApiClient getGoogleApiClient() {
        return null;
    }

    @Override
    public Location getLastLocation() {
        // A fix already cached by the base class is returned without querying the provider.
        Location location = super.getLastLocation();
        if (location != null) {
            return location;
        }

        if (permissionController.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (fusedClient != null) {
                final Location[] locationHolder = new Location[1];

                // The query is asynchronous: the success listener runs later and pushes any
                // non-null fix through notifyReceivers, while a failure is only logged.
                fusedClient.getLastLocation()
                        .addOnSuccessListener(location1 -> {
                            if (location1 != null) {
                                locationHolder[0] = location1;
                                Timber.v("Got last location: %f %f", location1.getLatitude(), location1.getLongitude());
                                super.notifyReceivers(location1);
                            } else {
                                Timber.w("Last location is null");
                            }
                        })
                        .addOnFailureListener(e -> Timber.e(e, "Failed to get last location"));

                return locationHolder[0];
            } else {
                Timber.w("fusedClient was null");
            }
        } else {
            Timber.w("Permission not granted");
        }

        return null;
    }

    @Override
    public void start(final AppCompatActivity activity, boolean silent) {
        this.activity = activity;
        // This class declares its own activity field, which hides the public one in
        // LocationController; the base class's mock-location dialog reads the base field, so both
        // are assigned.
        super.activity = activity;
        
        // Silent mode never prompts the user; without permission it leaves the provider
        // unconnected.
        if (silent) {
            if (permissionController.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                connectGoogleClient();
            }
        } else {
            if (!permissionController.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                permissionController.requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, new PermissionController.OnPermissionRequest() {
                    @Override
                    public void onAccepted() {
                        connectGoogleClient();
                    }

                    @Override
                    public void onRejected() {
                        Timber.w("Location permission rejected");
                    }
                });
            } else {
                connectGoogleClient();
            }
        }
    }

    /**
     * A no-op without fine location permission. On repeated calls the existing client and request
     * are reused, and onConnected runs again.
     */
    protected void connectGoogleClient() {
        if (permissionController.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {

            if(fusedClient == null) {
                fusedClient = LocationServices.getFusedLocationProviderClient(application);
            }
            if(locationRequest == null) {
                locationRequest = new LocationRequest.Builder(UPDATE_INTERVAL_MS)
                        .setMinUpdateIntervalMillis(FASTEST_UPDATE_INTERVAL_MS)
                        .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                        .build();
            }

            onConnected();
        }
    }

    @Override
    public void stop() {
        // The client is null if connectGoogleClient never got past the permission check.
        if (fusedClient != null) {
            fusedClient.removeLocationUpdates(locationCallback);
        }
        isConnected = false;
        activity = null;
        Timber.v("Location updates stopped");
    }

    public void onConnected() {
        isConnected = true;

        // The cached last-known fix is requested first so receivers can get a position before the
        // first periodic update arrives.
        if (fusedClient != null && permissionController.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            fusedClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            Timber.v("Location start -> %f %f", location.getLatitude(), location.getLongitude());
                            notifyReceivers(location);
                        }
                    });
            
            fusedClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if(location!=null) {
            Timber.v("Location changed (manual) -> %f %f", location.getLatitude(), location.getLongitude());
            notifyReceivers(location);
        }
    }
}
