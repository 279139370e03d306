/*
 * Supplies TripController instances for Dagger. There is one provider per constructor argument,
 * all resolved on every get() and passed to newInstance in constructor order. This factory does
 * not apply the @Singleton scope on TripController and builds a new controller on each get().
 * Whether one instance is shared therefore depends on how callers wrap the factory.
 */
package com.melrelio.arro.controller;

import android.app.Application;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.ConsumerImageClient;
import com.melrelio.arro.arrolib.controller.TokenController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripController_Factory implements Factory<TripController> {
  private final Provider<Application> applicationProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<ConsumerImageClient> consumerImageClientProvider;

  private final Provider<TokenController> tokenControllerProvider;

  public TripController_Factory(
      Provider<Application> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<ConsumerImageClient> consumerImageClientProvider,
      Provider<TokenController> tokenControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.consumerImageClientProvider = consumerImageClientProvider;
    this.tokenControllerProvider = tokenControllerProvider;
  }

  @Override
  public TripController get() {
    // Arguments follow the constructor order: application, configuration, the two API clients,
    // then the token controller.
    return newInstance(
        applicationProvider.get(),
        appConfigurationProvider.get(),
        consumerClientProvider.get(),
        consumerImageClientProvider.get(),
        tokenControllerProvider.get());
  }

  public static TripController_Factory create(
      Provider<Application> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<ConsumerImageClient> consumerImageClientProvider,
      Provider<TokenController> tokenControllerProvider) {
    return new TripController_Factory(
        applicationProvider,
        appConfigurationProvider,
        consumerClientProvider,
        consumerImageClientProvider,
        tokenControllerProvider);
  }

  /**
   * Builds a controller directly from already-resolved dependencies, skipping the providers
   * entirely.
   */
  public static TripController newInstance(
      Application application,
      ArroAppConfiguration appConfiguration,
      ConsumerClient consumerClient,
      ConsumerImageClient consumerImageClient,
      TokenController tokenController) {
    return new TripController(
        application, appConfiguration, consumerClient, consumerImageClient, tokenController);
  }
}
