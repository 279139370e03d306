/*
 * Dagger factory for PromoController, holding providers for the market controller and the consumer
 * client. get() resolves both and builds a new controller on each call, even though the controller
 * class is annotated Singleton. create wraps the providers in a factory, and newInstance builds a
 * controller directly from ready values.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.controller.MarketController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoController_Factory implements Factory<PromoController> {
  private final Provider<MarketController> marketControllerProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  public PromoController_Factory(Provider<MarketController> marketControllerProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    this.marketControllerProvider = marketControllerProvider;
    this.consumerClientProvider = consumerClientProvider;
  }

  @Override
  public PromoController get() {
    return newInstance(marketControllerProvider.get(), consumerClientProvider.get());
  }

  public static PromoController_Factory create(
      Provider<MarketController> marketControllerProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    return new PromoController_Factory(marketControllerProvider, consumerClientProvider);
  }

  public static PromoController newInstance(MarketController marketController,
      ConsumerClient consumerClient) {
    return new PromoController(marketController, consumerClient);
  }
}
