/*
 * Builds UpfrontPricingDialogController instances for Dagger from a configuration provider and an
 * order controller provider. get() takes one value from each and passes it to newInstance. The
 * static create and newInstance methods cover callers that hold providers and callers that hold
 * resolved dependencies.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.ArroAppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpfrontPricingDialogController_Factory implements Factory<UpfrontPricingDialogController> {
  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<OrderController> orderControllerProvider;

  public UpfrontPricingDialogController_Factory(
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<OrderController> orderControllerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.orderControllerProvider = orderControllerProvider;
  }

  @Override
  public UpfrontPricingDialogController get() {
    // Each get() asks both providers for a value and builds a new controller.
    return newInstance(appConfigurationProvider.get(), orderControllerProvider.get());
  }

  public static UpfrontPricingDialogController_Factory create(
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<OrderController> orderControllerProvider) {
    return new UpfrontPricingDialogController_Factory(appConfigurationProvider, orderControllerProvider);
  }

  public static UpfrontPricingDialogController newInstance(
      ArroAppConfiguration appConfiguration, OrderController orderController) {
    return new UpfrontPricingDialogController(appConfiguration, orderController);
  }
}
