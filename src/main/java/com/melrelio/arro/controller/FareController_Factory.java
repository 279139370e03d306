/*
 * Supplies FareController to Dagger from four providers. get() passes a ConsumerClient, a
 * TokenController, a MarketController and a LocationController to the constructor in that order.
 * create only stores the providers, and newInstance bypasses them for callers that already hold
 * the four instances. The constructor, create, get and newInstance all list the same four
 * dependencies in one fixed order, so adding or removing one means editing each of them.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.TokenController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareController_Factory implements Factory<FareController> {
  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<TokenController> tokenControllerProvider;

  private final Provider<MarketController> marketControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  public FareController_Factory(Provider<ConsumerClient> consumerClientProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<MarketController> marketControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    this.consumerClientProvider = consumerClientProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.marketControllerProvider = marketControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public FareController get() {
    // Each call resolves all four providers before construction and returns a new FareController.
    // The arguments keep the constructor's parameter order.
    return newInstance(consumerClientProvider.get(), tokenControllerProvider.get(), marketControllerProvider.get(), locationControllerProvider.get());
  }

  public static FareController_Factory create(Provider<ConsumerClient> consumerClientProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<MarketController> marketControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    // Builds the factory without resolving any provider; resolution happens only in get().
    return new FareController_Factory(consumerClientProvider, tokenControllerProvider, marketControllerProvider, locationControllerProvider);
  }

  /**
   * Forwards instances the caller already holds straight to the constructor, skipping the
   * providers.
   */
  public static FareController newInstance(ConsumerClient consumerClient,
      TokenController tokenController, MarketController marketController,
      LocationController locationController) {
    return new FareController(consumerClient, tokenController, marketController, locationController);
  }
}
