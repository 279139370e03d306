/*
 * Dagger factory for SavedLocationController. On each call, get() resolves the ConsumerClient
 * provider and constructs a new controller through newInstance, so each cache lives only as long
 * as the instance the consuming component keeps.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ConsumerClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedLocationController_Factory implements Factory<SavedLocationController> {
  private final Provider<ConsumerClient> consumerClientProvider;

  public SavedLocationController_Factory(Provider<ConsumerClient> consumerClientProvider) {
    this.consumerClientProvider = consumerClientProvider;
  }

  @Override
  public SavedLocationController get() {
    return newInstance(consumerClientProvider.get());
  }

  public static SavedLocationController_Factory create(
      Provider<ConsumerClient> consumerClientProvider) {
    return new SavedLocationController_Factory(consumerClientProvider);
  }

  public static SavedLocationController newInstance(ConsumerClient consumerClient) {
    return new SavedLocationController(consumerClient);
  }
}
