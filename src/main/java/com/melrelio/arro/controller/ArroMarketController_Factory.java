/*
 * Dagger Factory for ArroMarketController that holds one Provider per constructor argument and
 * builds a new controller on each get.
 */
package com.melrelio.arro.controller;

import android.app.Application;

import com.melrelio.arro.arrolib.api.MarketClient;
import com.melrelio.arro.arrolib.controller.LocationController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArroMarketController_Factory implements Factory<ArroMarketController> {
  private final Provider<Application> applicationProvider;

  private final Provider<MarketClient> marketClientProvider;

  private final Provider<LocationController> locationControllerProvider;

  /**
   * Kept as a Provider and passed through unresolved, so the OrderController is only obtained when
   * the market controller performs a coordinate lookup, not while it is being built.
   */
  private final Provider<OrderController> orderControllerProvider;

  public ArroMarketController_Factory(
      Provider<Application> applicationProvider,
      Provider<MarketClient> marketClientProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<OrderController> orderControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.marketClientProvider = marketClientProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
  }

  @Override
  public ArroMarketController get() {
    // Resolves the application, market client and location controller now, but hands over the
    // order controller provider itself, matching the constructor's Provider parameter.
    return newInstance(
        applicationProvider.get(),
        marketClientProvider.get(),
        locationControllerProvider.get(),
        orderControllerProvider);
  }

  /**
   * Stores the four providers without resolving any of them; instances are produced only by get.
   */
  public static ArroMarketController_Factory create(
      Provider<Application> applicationProvider,
      Provider<MarketClient> marketClientProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<OrderController> orderControllerProvider) {
    return new ArroMarketController_Factory(
        applicationProvider, marketClientProvider, locationControllerProvider, orderControllerProvider);
  }

  /**
   * Proxies {@link ArroMarketController#ArroMarketController(Application, MarketClient,
   * LocationController, Provider)}.
   */
  public static ArroMarketController newInstance(
      Application application,
      MarketClient marketClient,
      LocationController locationController,
      Provider<OrderController> orderControllerProvider) {
    // Direct constructor call; the Provider argument is forwarded exactly as given.
    return new ArroMarketController(application, marketClient, locationController, orderControllerProvider);
  }
}
