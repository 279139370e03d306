/*
 * Implements dagger's Factory for LocationSelectionSearchController by holding one
 * javax.inject.Provider for each constructor argument. get asks every provider for a value and
 * passes the values to newInstance, which calls the injected constructor in the same argument
 * order. create is a static shortcut for the constructor, and newInstance builds a controller from
 * ready values without using providers.
 */
package com.melrelio.arro.controller.model;

import com.melrelio.arro.api.ArroGeoClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.PlaceSearchController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSelectionSearchController_Factory implements Factory<LocationSelectionSearchController> {
  /**
   * Providers are kept instead of values, so each get call receives whatever the providers return
   * at that moment.
   */
  private final Provider<PlaceSearchController> placeSearchControllerProvider;

  private final Provider<ArroGeoClient> arroGeoClientProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<TokenController> tokenControllerProvider;

  public LocationSelectionSearchController_Factory(
      Provider<PlaceSearchController> placeSearchControllerProvider,
      Provider<ArroGeoClient> arroGeoClientProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<TokenController> tokenControllerProvider) {
    this.placeSearchControllerProvider = placeSearchControllerProvider;
    this.arroGeoClientProvider = arroGeoClientProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.tokenControllerProvider = tokenControllerProvider;
  }

  /**
   * Each call builds a new controller; whether the collaborators are shared between controllers
   * depends only on what the providers return.
   */
  @Override public LocationSelectionSearchController get() {
    return newInstance(
        placeSearchControllerProvider.get(),
        arroGeoClientProvider.get(),
        navigationControllerProvider.get(),
        busyDialogControllerProvider.get(),
        locationControllerProvider.get(),
        tokenControllerProvider.get());
  }

  /**
   * Static form of the constructor; the providers are stored as given and not called until get.
   */
  public static LocationSelectionSearchController_Factory create(
      Provider<PlaceSearchController> placeSearchControllerProvider,
      Provider<ArroGeoClient> arroGeoClientProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<TokenController> tokenControllerProvider) {
    return new LocationSelectionSearchController_Factory(
        placeSearchControllerProvider,
        arroGeoClientProvider,
        navigationControllerProvider,
        busyDialogControllerProvider,
        locationControllerProvider,
        tokenControllerProvider);
  }

  /**
   * The arguments must follow the constructor's order: place search, geo client, navigation, busy
   * dialog, location, token.
   */
  public static LocationSelectionSearchController newInstance(
      PlaceSearchController placeSearchController,
      ArroGeoClient arroGeoClient,
      NavigationController navigationController,
      BusyDialogController busyDialogController,
      LocationController locationController,
      TokenController tokenController) {
    return new LocationSelectionSearchController(
        placeSearchController,
        arroGeoClient,
        navigationController,
        busyDialogController,
        locationController,
        tokenController);
  }
}
