/*
 * Declares the Dagger bindings scoped to the main activity's graph. The activity itself is bound
 * as the Context, and three controllers are built with new from dependencies Dagger resolves
 * elsewhere in the graph. Requests for the library's ProfileImageController interface are answered
 * with MainProfileImageController, wired to the main NavigationController. MarkerController takes
 * a PlaceSearchController, which this module also provides, so one marker controller request first
 * runs providePlaceSearchController. None of these methods carries a scope annotation, so each
 * injection point receives a newly constructed object.
 */
package com.melrelio.arro.di.modules;

import android.content.Context;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;
import com.melrelio.arro.arrolib.api.GooglePlaceClient;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.ProfileImageController;
import com.melrelio.arro.controller.ArroMarketController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.MainProfileImageController;
import com.melrelio.arro.controller.MarkerController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PlaceSearchController;
import com.melrelio.arro.controller.RequestingVehicleAnimationController;

import dagger.Provides;

/**
 * Abstract with only static provider methods, so Dagger can call them without ever creating a
 * module instance.
 */
@dagger.Module
public abstract class MainActivityModule {

    /**
     * Any Context injected in this graph is the activity, not the application, so it carries
     * activity lifetime and theming.
     */
    @Provides
    static Context context(ArroMainActivity activity) { return activity; }

    /**
     * The Context parameter is satisfied by the context binding above, so the marker controller
     * receives the main activity.
     */
    @Provides
    static MarkerController provideMarkerController(Context context, OrderController orderController,
                                                    LocationController locationController, ArroMarketController arroMarketController,
                                                    RequestingVehicleAnimationController requestingVehicleAnimationController,
                                                    PlaceSearchController placeSearchController)
    {
        return new MarkerController(context, orderController, locationController, arroMarketController,
                                    requestingVehicleAnimationController, placeSearchController);
    }

    /**
     * Returns the interface type so library code asking for ProfileImageController gets the
     * main-screen variant; the registration module binds the same interface differently.
     */
    @Provides
    static ProfileImageController provideProfileImageController(ArroApplication application,
                                                                ArroAppConfiguration appConfiguration,
                                                                PermissionController permissionController,
                                                                ArroProfileController arroProfileController,
                                                                NavigationController navigationController,
                                                                ConsumerClient consumerClient)
    {
        return new MainProfileImageController(application, appConfiguration, permissionController,
                                              arroProfileController, navigationController, consumerClient);
    }


    /**
     * Combines the location controller with the place, geocode and consumer API clients; marker
     * controller construction depends on this binding.
     */
    @Provides
    static PlaceSearchController providePlaceSearchController(LocationController locationController,
                                                             GooglePlaceClient googlePlaceClient,
                                                             GoogleGeocodeClient geocodeClient,
                                                             ConsumerClient consumerClient)
    {
        return new PlaceSearchController(locationController, googlePlaceClient, geocodeClient, consumerClient);
    }
}
