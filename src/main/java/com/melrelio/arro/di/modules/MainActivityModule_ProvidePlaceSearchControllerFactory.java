/*
 * Produces PlaceSearchController objects for Dagger by delegating to
 * MainActivityModule.providePlaceSearchController. Providers for the location controller and the
 * place, geocode and consumer clients are kept unresolved until get, which resolves them and calls
 * the static provider method. That method forwards to the module and throws if it returned null.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;
import com.melrelio.arro.arrolib.api.GooglePlaceClient;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.controller.PlaceSearchController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidePlaceSearchControllerFactory implements Factory<PlaceSearchController> {
  private final Provider<LocationController> locationControllerProvider;

  private final Provider<GooglePlaceClient> googlePlaceClientProvider;

  private final Provider<GoogleGeocodeClient> geocodeClientProvider;

  /**
   * The same ConsumerClient binding also feeds the profile image controller in this graph; how
   * many instances exist depends on how that provider is scoped.
   */
  private final Provider<ConsumerClient> consumerClientProvider;

  public MainActivityModule_ProvidePlaceSearchControllerFactory(
      Provider<LocationController> locationControllerProvider,
      Provider<GooglePlaceClient> googlePlaceClientProvider,
      Provider<GoogleGeocodeClient> geocodeClientProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    this.locationControllerProvider = locationControllerProvider;
    this.googlePlaceClientProvider = googlePlaceClientProvider;
    this.geocodeClientProvider = geocodeClientProvider;
    this.consumerClientProvider = consumerClientProvider;
  }

  @Override
  public PlaceSearchController get() {
    // Each call resolves the four providers anew and, since the module uses new, returns a
    // distinct controller.
    return providePlaceSearchController(locationControllerProvider.get(), googlePlaceClientProvider.get(), geocodeClientProvider.get(), consumerClientProvider.get());
  }

  public static MainActivityModule_ProvidePlaceSearchControllerFactory create(
      Provider<LocationController> locationControllerProvider,
      Provider<GooglePlaceClient> googlePlaceClientProvider,
      Provider<GoogleGeocodeClient> geocodeClientProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    return new MainActivityModule_ProvidePlaceSearchControllerFactory(locationControllerProvider, googlePlaceClientProvider, geocodeClientProvider, consumerClientProvider);
  }

  public static PlaceSearchController providePlaceSearchController(LocationController locationController, GooglePlaceClient googlePlaceClient, GoogleGeocodeClient geocodeClient, ConsumerClient consumerClient) {
    // Marker controller construction reaches this path too, so a null here would surface as a
    // failure while building a MarkerController.
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providePlaceSearchController(locationController, googlePlaceClient, geocodeClient, consumerClient));
  }
}
