/*
 * Builds ScheduledMarkerController instances for Dagger. The factory keeps two providers, and each
 * get() call pulls a value from both and passes them to the static newInstance, which calls the
 * constructor directly. create() and the public constructor are two equivalent ways to build the
 * factory itself.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.activity.ArroMainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledMarkerController_Factory implements Factory<ScheduledMarkerController> {
  private final Provider<ArroMainActivity> contextProvider;

  private final Provider<PlaceSearchController> placeSearchControllerProvider;

  public ScheduledMarkerController_Factory(
      Provider<ArroMainActivity> contextProvider,
      Provider<PlaceSearchController> placeSearchControllerProvider) {
    this.contextProvider = contextProvider;
    this.placeSearchControllerProvider = placeSearchControllerProvider;
  }

  @Override
  public ScheduledMarkerController get() {
    // Providers are resolved on every call rather than at construction, so whether the activity
    // and search controller are shared depends on the providers passed in.
    return newInstance(contextProvider.get(), placeSearchControllerProvider.get());
  }

  public static ScheduledMarkerController_Factory create(
      Provider<ArroMainActivity> contextProvider,
      Provider<PlaceSearchController> placeSearchControllerProvider) {
    return new ScheduledMarkerController_Factory(contextProvider, placeSearchControllerProvider);
  }

  public static ScheduledMarkerController newInstance(
      ArroMainActivity context, PlaceSearchController placeSearchController) {
    return new ScheduledMarkerController(context, placeSearchController);
  }
}
