/*
 * Supplies AvailabilityController instances for injection. The six providers are kept unchanged
 * from construction. get() reads one value from each and hands them to newInstance(), the only
 * place the controller's constructor is called. So the create()/constructor path and the direct
 * newInstance() path build the same kind of object from the same arguments.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ArroGeoClient;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.TokenController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AvailabilityController. Every get() asks all six providers again.
 */
public final class AvailabilityController_Factory implements Factory<AvailabilityController> {
  /**
   * Kept as providers rather than values, so no dependency is resolved until get() runs.
   */
  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<ArroGeoClient> arroGeoClientProvider;

  private final Provider<ArroMarketController> marketControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<TokenController> tokenControllerProvider;

  public AvailabilityController_Factory(Provider<ConsumerClient> consumerClientProvider,
      Provider<ArroGeoClient> arroGeoClientProvider,
      Provider<ArroMarketController> marketControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<TokenController> tokenControllerProvider) {
    this.consumerClientProvider = consumerClientProvider;
    this.arroGeoClientProvider = arroGeoClientProvider;
    this.marketControllerProvider = marketControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.tokenControllerProvider = tokenControllerProvider;
  }

  @Override
  public AvailabilityController get() {
    // Values are read in constructor order: consumer client, geo client, market, order, location,
    // token. The order of these get() calls also fixes the order in which the providers run.
    return newInstance(consumerClientProvider.get(), arroGeoClientProvider.get(), marketControllerProvider.get(), orderControllerProvider.get(), locationControllerProvider.get(), tokenControllerProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is resolved here.
   */
  public static AvailabilityController_Factory create(Provider<ConsumerClient> consumerClientProvider,
      Provider<ArroGeoClient> arroGeoClientProvider,
      Provider<ArroMarketController> marketControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<TokenController> tokenControllerProvider) {
    return new AvailabilityController_Factory(consumerClientProvider, arroGeoClientProvider, marketControllerProvider, orderControllerProvider, locationControllerProvider, tokenControllerProvider);
  }

  /**
   * Builds one controller directly from values already in hand, bypassing the providers.
   */
  public static AvailabilityController newInstance(ConsumerClient consumerClient, ArroGeoClient arroGeoClient, ArroMarketController marketController, OrderController orderController, LocationController locationController, TokenController tokenController) {
    return new AvailabilityController(consumerClient, arroGeoClient, marketController, orderController, locationController, tokenController);
  }
}
