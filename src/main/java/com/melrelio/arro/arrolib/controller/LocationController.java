/*
 * Holds the latest device fix and a camera position, and pushes device fixes to registered
 * receivers. Subclasses feed raw fixes into notifyReceivers. That method drops movements of 3 m or
 * less, records the fix and, when it moved far enough, runs realNotifyReceivers. That step first
 * rejects mock-provider fixes: it shows a blocking dialog on the current activity and withholds
 * the fix from receivers.
 */
package com.melrelio.arro.arrolib.controller;

import android.app.Activity;
import android.location.Location;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.controller.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class LocationController {

    /**
     * Compared against the distance in meters produced by Location.distanceBetween.
     */
    private final float SMALLEST_LOCATION_CHANGE_IN_METERS = 3; // receivers are notified only when the location moves further than this

    private Location lastLocation;
    private Location lastCameraLocation;
    /**
     * Used only to host the mock-location dialog; may be null, in which case mock fixes are
     * dropped without a dialog.
     */
    public Activity activity;
    private AlertDialog mockLocationDialog;

    /**
     * Kept in registration order, without duplicates.
     */
    private List<LocationReceiver> locationReceivers;

    public LocationController() {
        locationReceivers = new ArrayList<>();
    }

    public abstract void start(AppCompatActivity activity, boolean silent);
    public abstract void stop();

    public Location getLastLocation() {
        return lastLocation;
    }
    public Location getLastCameraLocation() {
        return lastCameraLocation;
    }

    /**
     * A new receiver immediately gets the current fix, but only if one exists and it did not come
     * from a mock provider.
     */
    public final void registerLocationReceiver(final LocationReceiver locationReceiver) {
        if (!locationReceivers.contains(locationReceiver)) {
            locationReceivers.add(locationReceiver);
        }

        if (!checkMockLocation(lastLocation)) {
            return;
        }

        locationReceiver.onLocationChanged(lastLocation);
    }

    public final void unregisterLocationReceiver(final LocationReceiver locationReceiver) {
        if (locationReceivers.contains(locationReceiver)) {
            locationReceivers.remove(locationReceiver);
        }
    }

    /**
     * Builds a bare Location carrying only latitude and longitude from the given LatLng.
     */
    public void setLastCameraLocation(LatLng lastCameraLatLng) {
        Location lastCameraLocation = new Location("");
        lastCameraLocation.setLatitude(lastCameraLatLng.getLatitude());
        lastCameraLocation.setLongitude(lastCameraLatLng.getLongitude());
        this.lastCameraLocation = lastCameraLocation;
    }

    protected final void notifyReceivers(final Location newLocation) {
        // The very first fix always notifies.
        boolean notifyReceivers = lastLocation == null;

        if (lastLocation != null) {
            // distanceBetween writes the distance in meters to results[0]; the other slots receive
            // bearings and are not read.
            float[] results = new float[3];
            Location.distanceBetween(
                    lastLocation.getLatitude(),
                    lastLocation.getLongitude(),
                    newLocation.getLatitude(),
                    newLocation.getLongitude(), results);

            // The comparison is against the previous stored fix, not the last one delivered. For
            // example, three successive moves of 2 m each never exceed 3 m, so none of them is
            // delivered.
            notifyReceivers = results[0] > SMALLEST_LOCATION_CHANGE_IN_METERS;
        }

        // Stored even when the move was too small to notify.
        lastLocation = newLocation;

        if (notifyReceivers) {
            realNotifyReceivers();
        }
    }

    private void realNotifyReceivers() {
        if (!checkMockLocation(lastLocation)) {
            return;
        }

        for (final LocationReceiver receiver : locationReceivers) {
            // Each receiver is called separately so an exception in one is logged and the rest
            // still get the fix.
            try {
                receiver.onLocationChanged(lastLocation);
            } catch (Exception e) {
                Timber.e(e, "Failed to notify location receiver");
            }
        }
    }

    /**
     * Returns true only for a non-null fix that is not from a mock provider; any open mock dialog
     * is dismissed in that case.
     */
    private boolean checkMockLocation(final Location location) {
        if (location == null) {
            return false;
        }
        if (!location.isFromMockProvider()) {
            if (mockLocationDialog != null && mockLocationDialog.isShowing()) {
                mockLocationDialog.dismiss();
            }
            notifyReceivers(location);
            return true;
        }

        // With no live activity, a mock fix is suppressed without showing anything.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return false;
        }

        // Reuses a dialog already on screen instead of stacking another one.
        if (mockLocationDialog == null || !mockLocationDialog.isShowing()) {
            mockLocationDialog = new AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                    .setTitle("Location mocking")
                    .setMessage("Mock locations must be disabled to use Arro")
                    .setCancelable(false)
                    .create();
            mockLocationDialog.show();
        }

        return false;
    }

    public interface LocationReceiver {
        void onLocationChanged(final Location location);
    }
}
