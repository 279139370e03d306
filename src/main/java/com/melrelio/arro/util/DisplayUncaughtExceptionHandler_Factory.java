/*
 * Builds DisplayUncaughtExceptionHandler instances for Dagger from five providers, one per
 * constructor argument. The providers are stored when the factory is made and are resolved only
 * when get is called. get then passes the five values to newInstance, the one place that calls the
 * handler's constructor.
 */
package com.melrelio.arro.util;

import android.app.Application;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.OrderController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayUncaughtExceptionHandler_Factory implements Factory<DisplayUncaughtExceptionHandler> {
  /**
   * The providers are kept unresolved, and each one is queried once per get call rather than when
   * the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<ArroProfileController> profileControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  public DisplayUncaughtExceptionHandler_Factory(
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  /**
   * Each call builds a new handler and fetches every dependency at that moment, in constructor
   * order. Whether the same controller objects come back each time depends on how the providers
   * are scoped.
   */
  @Override
  public DisplayUncaughtExceptionHandler get() {
    return newInstance(
        applicationProvider.get(),
        appConfigurationProvider.get(),
        profileControllerProvider.get(),
        orderControllerProvider.get(),
        locationControllerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; no provider is queried here.
   */
  public static DisplayUncaughtExceptionHandler_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    return new DisplayUncaughtExceptionHandler_Factory(applicationProvider, appConfigurationProvider, profileControllerProvider, orderControllerProvider, locationControllerProvider);
  }

  /**
   * Lets callers that already hold the five values build the handler without providers. get goes
   * through here too, so a constructor change needs editing in only one place.
   */
  public static DisplayUncaughtExceptionHandler newInstance(Application application,
      AppConfiguration appConfiguration, ArroProfileController profileController,
      OrderController orderController, LocationController locationController) {
    return new DisplayUncaughtExceptionHandler(application, appConfiguration, profileController, orderController, locationController);
  }
}
