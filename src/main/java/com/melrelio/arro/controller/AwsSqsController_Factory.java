/*
 * Supplies AwsSqsController instances. get() resolves the consumer client provider at call time
 * and passes the client to newInstance(), the one place the controller is constructed; create()
 * only wraps the provider.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ConsumerClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AwsSqsController.
 */
public final class AwsSqsController_Factory implements Factory<AwsSqsController> {
  private final Provider<ConsumerClient> consumerClientProvider;

  public AwsSqsController_Factory(Provider<ConsumerClient> consumerClientProvider) {
    this.consumerClientProvider = consumerClientProvider;
  }

  @Override
  public AwsSqsController get() {
    return newInstance(consumerClientProvider.get());
  }

  public static AwsSqsController_Factory create(Provider<ConsumerClient> consumerClientProvider) {
    return new AwsSqsController_Factory(consumerClientProvider);
  }

  /**
   * Builds directly from a ready client, skipping the provider.
   */
  public static AwsSqsController newInstance(ConsumerClient consumerClient) {
    return new AwsSqsController(consumerClient);
  }
}
