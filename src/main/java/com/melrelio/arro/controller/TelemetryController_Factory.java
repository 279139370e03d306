/*
 * Supplies TelemetryController instances. The factory holds one provider per constructor argument.
 * On every get() it fetches each dependency and hands them to newInstance in constructor order.
 * The static create() and newInstance() let callers build the factory or the controller directly
 * without going through get().
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelemetryController_Factory implements Factory<TelemetryController> {
  private final Provider<LocationController> locationControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<ArroProfileController> profileControllerProvider;

  /**
   * Holds whatever Gson the caller supplies; the controller's constructor expects the instance
   * qualified as "badger".
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  public TelemetryController_Factory(
      Provider<LocationController> locationControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<Gson> gsonProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider) {
    this.locationControllerProvider = locationControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.gsonProvider = gsonProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public TelemetryController get() {
    // All five providers are resolved on each call. The @Singleton scope on TelemetryController is
    // not enforced here, so repeated get() calls on this factory build separate controllers.
    return newInstance(
        locationControllerProvider.get(),
        orderControllerProvider.get(),
        profileControllerProvider.get(),
        gsonProvider.get(),
        appConfigurationProvider.get());
  }

  public static TelemetryController_Factory create(
      Provider<LocationController> locationControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<Gson> gsonProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider) {
    return new TelemetryController_Factory(
        locationControllerProvider,
        orderControllerProvider,
        profileControllerProvider,
        gsonProvider,
        appConfigurationProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all five dependencies.
   */
  public static TelemetryController newInstance(
      LocationController locationController,
      OrderController orderController,
      ArroProfileController profileController,
      Gson gson,
      ArroAppConfiguration appConfiguration) {
    return new TelemetryController(
        locationController, orderController, profileController, gson, appConfiguration);
  }
}
