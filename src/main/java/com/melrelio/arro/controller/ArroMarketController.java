/*
 * Market controller that decides which coordinates drive the inherited market lookup and builds
 * fare-information links for the current market. Lookup coordinates come first from the order
 * controller, obtained through a Provider at lookup time: a pickup address when no order is
 * active, else the active order's position, else the map view location. Only when that provider
 * yields null does the device's last GPS fix, or failing that the map view location, decide.
 */
package com.melrelio.arro.controller;

import android.app.Application;
import android.location.Location;
import android.net.Uri;

import com.melrelio.arro.arrolib.api.MarketClient;
import com.melrelio.arro.arrolib.api.model.CarType;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.melrelio.arro.controller.model.OrderInfo;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class ArroMarketController extends MarketController {
    /**
     * Last map position set by the caller; used as the fallback when no order data or GPS fix is
     * available, and null until setMapViewLocation is first called.
     */
    private LatLng mapViewLocation;
    private Provider<OrderController> orderControllerProvider;

    @Inject
    public ArroMarketController(Application application, MarketClient marketClient, LocationController locationController, Provider<OrderController> orderControllerProvider) {
        super(application, marketClient, locationController);
        this.orderControllerProvider = orderControllerProvider;
    }

    public void setMapViewLocation(LatLng mapViewLocation) {
        this.mapViewLocation = mapViewLocation;
    }

    /**
     * Needs a current market, since its id becomes a path segment; the car type's toString value
     * is sent as the carType query parameter, e.g. market id m1 gives a path ending in
     * app/markets/m1/fare-information with carType attached.
     */
    public Uri getUriForCarInfo(CarType car) {

        return new Uri.Builder()
                .encodedPath("https://ridely.example")
                .appendPath("app")
                .appendPath("markets")
                .appendPath(getCurrentMarket().getId())
                .appendPath("fare-information")
                .appendQueryParameter("carType", car.toString())
                .build();

    }

    public MarketConfiguration getMarketForLatLng(LatLng latLng) {

        return super.getMarketForLocation(latLng);
    }

    @Override
    protected LatLng getCurrentCoordinatesForMarketLookup() {

        Location loc = locationController.getLastLocation();
        LatLng deviceLocation = null;
        if (orderControllerProvider.get() != null) {

            OrderInfo currentOrder = orderControllerProvider.get().getCurrentOrder();
            OrderCreationContext orderPrefs = orderControllerProvider.get().getOrderCreationContext();

            if (currentOrder == null && orderPrefs.getPickupAddress() != null) {
                return orderPrefs.getPickupAddress().getLatLng();
            }

            // Reached with either an active order or with neither order nor pickup address; in the
            // second case dereferencing the null order throws, and the map view location is
            // returned instead.
            try {
                return new LatLng(currentOrder.getOrder().getOrderLatitude(), currentOrder.getOrder().getOrderLongitude());
            } catch (NullPointerException ex) {
                return mapViewLocation;
            }
        }

        // Try to locate the marketConfiguration where the consumer is via GPS
        if (loc != null) {
            deviceLocation = new LatLng(loc.getLatitude(), loc.getLongitude());
        } else {
            deviceLocation = mapViewLocation;
        }
        return deviceLocation;
    }
}
