/*
 * Supplies PlaceSearchController to Dagger and holds one provider per constructor argument. get()
 * resolves all four providers and hands the values to newInstance, which calls the constructor.
 * create wraps a set of providers in a new factory. newInstance builds a controller directly from
 * ready values, for use without providers.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;
import com.melrelio.arro.arrolib.api.GooglePlaceClient;
import com.melrelio.arro.arrolib.controller.LocationController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceSearchController_Factory implements Factory<PlaceSearchController> {
  private final Provider<LocationController> locationControllerProvider;

  private final Provider<GooglePlaceClient> googlePlaceClientProvider;

  private final Provider<GoogleGeocodeClient> geocodeClientProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  public PlaceSearchController_Factory(Provider<LocationController> locationControllerProvider,
      Provider<GooglePlaceClient> googlePlaceClientProvider,
      Provider<GoogleGeocodeClient> geocodeClientProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    this.locationControllerProvider = locationControllerProvider;
    this.googlePlaceClientProvider = googlePlaceClientProvider;
    this.geocodeClientProvider = geocodeClientProvider;
    this.consumerClientProvider = consumerClientProvider;
  }

  /**
   * The controller class is annotated Singleton, but this method itself constructs a new
   * controller on every call and keeps no reference to it.
   */
  @Override
  public PlaceSearchController get() {
    // The arguments follow constructor order, with the place client before the geocode client.
    // Swapping them would not compile, because the two types differ.
    return newInstance(locationControllerProvider.get(), googlePlaceClientProvider.get(), geocodeClientProvider.get(), consumerClientProvider.get());
  }

  public static PlaceSearchController_Factory create(
      Provider<LocationController> locationControllerProvider,
      Provider<GooglePlaceClient> googlePlaceClientProvider,
      Provider<GoogleGeocodeClient> geocodeClientProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    return new PlaceSearchController_Factory(locationControllerProvider, googlePlaceClientProvider, geocodeClientProvider, consumerClientProvider);
  }

  public static PlaceSearchController newInstance(LocationController locationController,
      GooglePlaceClient googlePlaceClient, GoogleGeocodeClient geocodeClient,
      ConsumerClient consumerClient) {
    return new PlaceSearchController(locationController, googlePlaceClient, geocodeClient, consumerClient);
  }
}
