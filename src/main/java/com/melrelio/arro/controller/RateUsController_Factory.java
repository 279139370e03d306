/*
 * Supplies RateUsController through Dagger's Factory interface and keeps providers for
 * ConsumerClient and ArroAppConfiguration. get() pulls a value from each and passes them to
 * newInstance, which calls the constructor. create wraps the providers into a factory. A new
 * controller results from every get(); the @Singleton scope on the controller class is applied by
 * the component, not here.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.ConsumerClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateUsController_Factory implements Factory<RateUsController> {
  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<ArroAppConfiguration> arroAppConfigurationProvider;

  public RateUsController_Factory(
      Provider<ConsumerClient> consumerClientProvider,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider) {
    this.consumerClientProvider = consumerClientProvider;
    this.arroAppConfigurationProvider = arroAppConfigurationProvider;
  }

  @Override
  public RateUsController get() {
    // Providers are called in constructor order, client first and configuration second.
    return newInstance(consumerClientProvider.get(), arroAppConfigurationProvider.get());
  }

  public static RateUsController_Factory create(
      Provider<ConsumerClient> consumerClientProvider,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider) {
    return new RateUsController_Factory(consumerClientProvider, arroAppConfigurationProvider);
  }

  public static RateUsController newInstance(
      ConsumerClient consumerClient, ArroAppConfiguration arroAppConfiguration) {
    return new RateUsController(consumerClient, arroAppConfiguration);
  }
}
