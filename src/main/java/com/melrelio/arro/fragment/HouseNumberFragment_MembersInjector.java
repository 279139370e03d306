/*
 * Dagger members injector that fills the two injected controller fields of HouseNumberFragment
 * from providers given at construction. Direct assignment works because those fields are protected
 * and this class is in the same package.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.PlaceSearchController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseNumberFragment_MembersInjector implements MembersInjector<HouseNumberFragment> {
  private final Provider<PlaceSearchController> placeSearchControllerProvider;

  private final Provider<LocationSelectionController> locationSelectionControllerProvider;

  public HouseNumberFragment_MembersInjector(
      Provider<PlaceSearchController> placeSearchControllerProvider,
      Provider<LocationSelectionController> locationSelectionControllerProvider) {
    this.placeSearchControllerProvider = placeSearchControllerProvider;
    this.locationSelectionControllerProvider = locationSelectionControllerProvider;
  }

  public static MembersInjector<HouseNumberFragment> create(
      Provider<PlaceSearchController> placeSearchControllerProvider,
      Provider<LocationSelectionController> locationSelectionControllerProvider) {
    return new HouseNumberFragment_MembersInjector(placeSearchControllerProvider, locationSelectionControllerProvider);
  }

  @Override
  public void injectMembers(HouseNumberFragment instance) {
    // Each call asks each provider for a value, so whether a fragment gets a new or shared
    // controller depends on how the provider is bound.
    injectPlaceSearchController(instance, placeSearchControllerProvider.get());
    injectLocationSelectionController(instance, locationSelectionControllerProvider.get());
  }

  /**
   * Static so a caller holding an instance can set the field without any provider.
   */
  public static void injectPlaceSearchController(HouseNumberFragment instance,
      PlaceSearchController placeSearchController) {
    instance.placeSearchController = placeSearchController;
  }

  public static void injectLocationSelectionController(HouseNumberFragment instance,
      LocationSelectionController locationSelectionController) {
    instance.locationSelectionController = locationSelectionController;
  }
}
