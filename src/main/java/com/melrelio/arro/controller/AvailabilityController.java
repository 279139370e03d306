package com.melrelio.arro.controller;

import android.location.Location;

import com.melrelio.arro.api.ArroGeoClient;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.Vehicle;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.arrolib.util.TaskRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Polls for vehicles available near the map centre, or near the device before the map has moved,
 * and hands them to the listener. Signed-in users ask the geo service; guests use the generic
 * endpoint. While an order is in progress the listener gets an empty list.
 */
@Singleton
public class AvailabilityController {
    /**
     * Poll period in milliseconds.
     */
    private final int UPDATE_INTERVAL = 10000;

    private final ConsumerClient consumerClient;
    private final ArroGeoClient arroGeoClient;
    private final ArroMarketController marketController;
    private final OrderController orderController;
    private final LocationController locationController;
    private final TokenController tokenController;
    private final TaskRunner poller;

    private Provider<List<String>> vehicleTypes;
    private Callback<List<Vehicle>> onVehiclesAvailable;
    private LatLng mapViewLocation;

    @Inject
    public AvailabilityController(ConsumerClient consumerClient,
                                  ArroGeoClient arroGeoClient,
                                  ArroMarketController marketController,
                                  OrderController orderController,
                                  LocationController locationController,
                                  TokenController tokenController) {
        this.consumerClient = consumerClient;
        this.arroGeoClient = arroGeoClient;
        this.marketController = marketController;
        this.orderController = orderController;
        this.locationController = locationController;
        this.tokenController = tokenController;
        poller = new TaskRunner(this::check, UPDATE_INTERVAL, TimeUnit.MILLISECONDS);
    }

    /**
     * Replaces the vehicle type source and (re)starts polling with an immediate check.
     */
    public void start(Provider<List<String>> vehicleTypes) {
        this.vehicleTypes = vehicleTypes;
        poller.start();
    }

    public void stop() {
        poller.stop();
    }

    /**
     * Checks once now, on top of the schedule.
     */
    public void checkAvailable() {
        poller.run();
    }

    public void setMapViewLocation(LatLng mapViewLocation) {
        this.mapViewLocation = mapViewLocation;
    }

    public void setOnVehiclesAvailable(Callback<List<Vehicle>> onVehiclesAvailable) {
        this.onVehiclesAvailable = onVehiclesAvailable;
    }

    private void check() {
        if (onVehiclesAvailable == null || vehicleTypes == null) {
            return;
        }

        LatLng location = mapViewLocation;
        if (location == null) {
            Location lastLocation = locationController.getLastLocation();
            if (lastLocation == null) {
                return;
            }
            location = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        }

        List<String> types = vehicleTypes.get();
        // Nothing to look for during an order or without vehicle types: clear what is shown.
        if (orderController.getCurrentOrder() != null || types == null || types.isEmpty()) {
            onVehiclesAvailable.exec(Collections.<Vehicle>emptyList());
            return;
        }

        // The market at that point sets the search radius and how many vehicles to show.
        MarketConfiguration market = marketController.getMarketForLatLng(location);
        Integer radius = market.getHailConfig().getMaxOfferRadiusMeters();
        Integer limit = market.getMapViewConfig().getNumDisplayAvailable();

        // A newer check cancels one still pending, so late results never overwrite newer ones.
        if (tokenController.checkAuth()) {
            arroGeoClient.getVehicles(types, location.getLatitude(), location.getLongitude(), radius, limit,
                    onVehicles, onError, true);
        } else {
            consumerClient.getGenericVehicles(types, location.getLatitude(), location.getLongitude(), radius, limit,
                    onVehicles, onError, true);
        }
    }

    /**
     * An empty body arrives as null and is passed on as an empty list.
     */
    private final Callback<List<Vehicle>> onVehicles = new Callback<List<Vehicle>>() {
        @Override
        public void exec(List<Vehicle> vehicles) {
            if (onVehiclesAvailable != null) {
                onVehiclesAvailable.exec(vehicles != null ? vehicles : Collections.<Vehicle>emptyList());
            }
        }
    };

    private final Callback<ErrorResponse> onError = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse errorResponse) {
            Timber.w("Availability error: %d %s", errorResponse.getResponseCode(), errorResponse.getResponseMessage());
        }
    };
}
