/*
 * Fills GooglePlaceSearchFragment's three @Inject fields. It holds one Provider per field;
 * injectMembers takes a value from each and writes it straight into the fragment's protected
 * fields, which works because the injector sits in the same package. The static inject methods let
 * each field be set on its own.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.MapController;
import com.melrelio.arro.controller.PlaceSearchController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GooglePlaceSearchFragment_MembersInjector implements MembersInjector<GooglePlaceSearchFragment> {
  private final Provider<PlaceSearchController> placeSearchControllerProvider;

  private final Provider<MapController> mapControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  /**
   * The argument order, with the place search provider first and then map and busy dialog, must
   * match create.
   */
  public GooglePlaceSearchFragment_MembersInjector(Provider<PlaceSearchController> placeSearchControllerProvider, Provider<MapController> mapControllerProvider, Provider<BusyDialogController> busyDialogControllerProvider) {  
    this.placeSearchControllerProvider = placeSearchControllerProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  public static MembersInjector<GooglePlaceSearchFragment> create(Provider<PlaceSearchController> placeSearchControllerProvider, Provider<MapController> mapControllerProvider, Provider<BusyDialogController> busyDialogControllerProvider) {  
      return new GooglePlaceSearchFragment_MembersInjector(placeSearchControllerProvider, mapControllerProvider, busyDialogControllerProvider);
  }

  @Override
  public void injectMembers(GooglePlaceSearchFragment instance) {  
    // A value is taken from each provider at every injection.
    injectPlaceSearchController(instance, placeSearchControllerProvider.get());
    injectMapController(instance, mapControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }

  public static void injectPlaceSearchController(GooglePlaceSearchFragment instance, PlaceSearchController placeSearchController) {
    instance.placeSearchController = placeSearchController;
  }

  public static void injectMapController(GooglePlaceSearchFragment instance, MapController mapController) {
    instance.mapController = mapController;
  }

  public static void injectBusyDialogController(GooglePlaceSearchFragment instance, BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }
}
