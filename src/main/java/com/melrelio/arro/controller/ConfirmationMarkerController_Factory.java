/*
 * Supplies ConfirmationMarkerController instances for Dagger. Each get() resolves the activity and
 * the PlaceSearchController from their providers and passes them to the constructor through
 * newInstance, and create() wraps the two providers into a new factory.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.activity.ArroMainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationMarkerController_Factory implements Factory<ConfirmationMarkerController> {
  private final Provider<ArroMainActivity> contextProvider;

  private final Provider<PlaceSearchController> placeSearchControllerProvider;

  public ConfirmationMarkerController_Factory(Provider<ArroMainActivity> contextProvider,
      Provider<PlaceSearchController> placeSearchControllerProvider) {
    this.contextProvider = contextProvider;
    this.placeSearchControllerProvider = placeSearchControllerProvider;
  }

  @Override
  public ConfirmationMarkerController get() {
    // Resolves both providers on every call, so each result is a new controller object.
    return newInstance(contextProvider.get(), placeSearchControllerProvider.get());
  }

  public static ConfirmationMarkerController_Factory create(
      Provider<ArroMainActivity> contextProvider,
      Provider<PlaceSearchController> placeSearchControllerProvider) {
    return new ConfirmationMarkerController_Factory(contextProvider, placeSearchControllerProvider);
  }

  public static ConfirmationMarkerController newInstance(ArroMainActivity context,
      PlaceSearchController placeSearchController) {
    return new ConfirmationMarkerController(context, placeSearchController);
  }
}
