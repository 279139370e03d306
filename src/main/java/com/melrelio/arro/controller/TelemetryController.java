/*
 * Sends the device's location over UDP as JSON telemetry while started. start() creates the
 * UdpClient from the configured host and port on first use and registers a receiver with
 * LocationController. Each location callback runs dispatcherDiscovery, which calls buildMessage to
 * combine the latest location, the cached profile and the current order into a TelemetryMessage. A
 * message is skipped when the device has moved less than two metres since the last recorded
 * location. stop() unregisters the receiver, and isRunning makes repeated start or stop calls do
 * nothing.
 */
package com.melrelio.arro.controller;

import android.location.Location;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.model.pubnub.TelemetryMessage;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.util.UdpClient;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class TelemetryController {

    private final LocationController locationController;
    private final OrderController orderController;
    private final ArroProfileController profileController;
    private final Gson gson;

    /**
     * Reference point for the distance filter in buildMessage. It becomes null whenever the
     * controller reports no location, so the next fix is then sent regardless of distance.
     */
    private Location lastLocation;

    private boolean isRunning;
    private final float MINIMUM_CHANGE_DISTANCE_IN_METERS = 2.0f;

    private UdpClient udpClient;
    private final ArroAppConfiguration appConfiguration;

    @Inject
    public TelemetryController(
            LocationController locationController,
            OrderController orderController,
            ArroProfileController profileController,
            @Named("badger") Gson gson,
            ArroAppConfiguration appConfiguration) {
        this.locationController = locationController;
        this.orderController = orderController;
        this.profileController = profileController;
        this.gson = gson;
        this.appConfiguration = appConfiguration;
        isRunning = false;
    }

    public void start() {
        if (isRunning) {
            return;
        }

        // The client is kept across stop/start cycles, so it is built only on the first start.
        if (udpClient == null) {
            udpClient = new UdpClient(appConfiguration.arroBadgerUrl(), appConfiguration.arroBadgerPort());
        }

        locationController.registerLocationReceiver(locationReceiver);
        isRunning = true;
    }

    public void stop() {
        if (!isRunning) {
            return;
        }

        locationController.unregisterLocationReceiver(locationReceiver);

        isRunning = false;
    }

    private final Runnable dispatcherDiscovery = new Runnable() {
        @Override
        public void run() {
            Timber.v("Send badger");
            // Guards against a location callback that arrives after stop().
            if (!isRunning) {
                return;
            }

            String message = buildMessage();

            if (udpClient != null && message != null) {
                udpClient.sendMessage(message);
            }
        }
    };

    private String buildMessage() {
        Location currentLocation = locationController.getLastLocation();

        // The distance filter applies only when both fixes exist. For example, a 1.5 m move
        // returns null and leaves lastLocation unchanged, while a move of 2.0 m or more passes.
        if (lastLocation != null && currentLocation != null) {
            if (currentLocation.distanceTo(lastLocation) < MINIMUM_CHANGE_DISTANCE_IN_METERS) {
                return null;
            }
        }

        // Assigned before the null check, so a missing current location also clears the reference
        // point.
        lastLocation = currentLocation;

        if (currentLocation != null) {
            TelemetryMessage message = new TelemetryMessage(currentLocation, profileController.getCachedProfile(),
                    orderController.getCurrentOrder());

            return gson.toJson(message);
        }

        return null;
    }

    /**
     * The location argument is ignored; buildMessage reads getLastLocation from the controller
     * instead.
     */
    private final LocationController.LocationReceiver locationReceiver = new LocationController.LocationReceiver() {
        @Override
        public void onLocationChanged(Location location) {
            dispatcherDiscovery.run();
        }
    };
}
