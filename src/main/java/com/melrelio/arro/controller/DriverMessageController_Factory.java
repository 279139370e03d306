/*
 * Supplies DriverMessageController to Dagger by fetching a CallClient, a ConsumerClient and an
 * ArroProfileController from their providers and passing them to the constructor in that order.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.CallClient;
import com.melrelio.arro.api.ConsumerClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverMessageController_Factory implements Factory<DriverMessageController> {
  private final Provider<CallClient> callClientProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<ArroProfileController> profileControllerProvider;

  public DriverMessageController_Factory(Provider<CallClient> callClientProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<ArroProfileController> profileControllerProvider) {
    this.callClientProvider = callClientProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public DriverMessageController get() {
    // Each call asks every provider once and constructs a fresh controller. Reuse under the
    // class's @Singleton scope is left to the component that holds this factory.
    return newInstance(callClientProvider.get(), consumerClientProvider.get(), profileControllerProvider.get());
  }

  /**
   * Only wraps the three providers; nothing is resolved until get() runs.
   */
  public static DriverMessageController_Factory create(Provider<CallClient> callClientProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<ArroProfileController> profileControllerProvider) {
    return new DriverMessageController_Factory(callClientProvider, consumerClientProvider, profileControllerProvider);
  }

  /**
   * Builds the controller from instances the caller already holds, forwarding them unchanged to
   * the constructor.
   */
  public static DriverMessageController newInstance(CallClient callClient,
      ConsumerClient consumerClient, ArroProfileController profileController) {
    return new DriverMessageController(callClient, consumerClient, profileController);
  }
}
