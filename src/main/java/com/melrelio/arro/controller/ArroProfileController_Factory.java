/*
 * Dagger Factory for ArroProfileController: it keeps providers for the app configuration, consumer
 * client and Application and builds a controller from them on request.
 */
package com.melrelio.arro.controller;

import android.app.Application;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.ConsumerClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArroProfileController_Factory implements Factory<ArroProfileController> {
  private final Provider<ArroAppConfiguration> appConfigProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<Application> appProvider;

  public ArroProfileController_Factory(
      Provider<ArroAppConfiguration> appConfigProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<Application> appProvider) {
    this.appConfigProvider = appConfigProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.appProvider = appProvider;
  }

  /**
   * Resolves the three providers in constructor order and constructs a new controller on every
   * call; it keeps no instance between calls.
   */
  @Override
  public ArroProfileController get() {
    return newInstance(
        appConfigProvider.get(), consumerClientProvider.get(), appProvider.get());
  }

  /**
   * Only captures the providers, so none of the dependencies needs to exist until get runs.
   */
  public static ArroProfileController_Factory create(
      Provider<ArroAppConfiguration> appConfigProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<Application> appProvider) {
    return new ArroProfileController_Factory(appConfigProvider, consumerClientProvider, appProvider);
  }

  /**
   * Proxies {@link ArroProfileController#ArroProfileController(ArroAppConfiguration, ConsumerClient,
   * Application)}.
   */
  public static ArroProfileController newInstance(
      ArroAppConfiguration appConfig, ConsumerClient consumerClient, Application app) {
    // Argument order matches the constructor: configuration, consumer client, then Application.
    return new ArroProfileController(appConfig, consumerClient, app);
  }
}
