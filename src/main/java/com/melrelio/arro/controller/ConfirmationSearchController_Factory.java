/*
 * Supplies ConfirmationSearchController instances for Dagger by resolving the
 * PlaceSearchController provider on each get() and passing the result to the constructor through
 * newInstance. create() wraps the provider in a new factory.
 */
package com.melrelio.arro.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationSearchController_Factory implements Factory<ConfirmationSearchController> {
  private final Provider<PlaceSearchController> placeSearchControllerProvider;

  public ConfirmationSearchController_Factory(
      Provider<PlaceSearchController> placeSearchControllerProvider) {
    this.placeSearchControllerProvider = placeSearchControllerProvider;
  }

  @Override
  public ConfirmationSearchController get() {
    // Each call builds a new controller; only the provider's binding decides whether the
    // PlaceSearchController is shared.
    return newInstance(placeSearchControllerProvider.get());
  }

  public static ConfirmationSearchController_Factory create(
      Provider<PlaceSearchController> placeSearchControllerProvider) {
    return new ConfirmationSearchController_Factory(placeSearchControllerProvider);
  }

  public static ConfirmationSearchController newInstance(PlaceSearchController placeSearchController) {
    return new ConfirmationSearchController(placeSearchController);
  }
}
