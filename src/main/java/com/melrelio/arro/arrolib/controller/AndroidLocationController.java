/*
 * Passes GPS location fixes to the receivers kept by the LocationController base class. start
 * makes sure fine-location permission is granted, asking for it if needed, and then registers a
 * listener for GPS updates. stop removes that listener. The listener marks the state VALID on a
 * fix and clears isRunning when the GPS provider is disabled.
 */
package com.melrelio.arro.arrolib.controller;

import android.Manifest;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import timber.log.Timber;

/**
 * Uses the location services to provide locations.
 *
 */
public class AndroidLocationController extends LocationController {
    private final LocationManager locationManager;
    private final PermissionController permissionController;

    /**
     * NONE until the first fix arrives. Nothing in this class sets it back to NONE.
     */
    public enum LocationState {
        NONE,
        VALID,
    }

    LocationState state;
    boolean isRunning;

    public AndroidLocationController(LocationManager locationManager, PermissionController permissionController) {
        this.permissionController = permissionController;
        this.locationManager = locationManager;
        this.state = LocationState.NONE;
        this.isRunning = false;
    }

    @Override
    public void start(AppCompatActivity activity, boolean forceRestart) {
        this.activity = activity;
        if (!permissionController.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // When permission must be requested, updates start only from onAccepted. On rejection
            // no listener is registered and isRunning keeps its previous value.
            permissionController.requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, new PermissionController.OnPermissionRequest() {
                @Override
                public void onAccepted() {
                    isRunning = true;
                    // The two zero arguments ask for every update, with no minimum interval or
                    // distance between them.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener);
                }

                @Override
                public void onRejected() {

                }
            });
        } else {
            this.isRunning = true;
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener);
        }
    }

    @Override
    public void stop() {
        isRunning = false;
        locationManager.removeUpdates(listener);
    }

    LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // A new location update is received; pass it on to the receivers.
            Timber.v("Location changed -> %f %f", location.getLatitude(), location.getLongitude());
            // The state turns VALID on any fix and stays VALID even after stop.
            state = LocationState.VALID;
            notifyReceivers(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Timber.d("Location status changed -> %s %d", provider, status);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Timber.d("Location provider enabled: %s", provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Timber.d("Location provider disabled: %s", provider);
            // Only isRunning is cleared here. The listener stays registered, and the state keeps
            // its last value.
            isRunning = false;
        }
    };
}
