/*
 * Implements a Dagger Factory for ConsumerClient. The factory holds four providers, and each get()
 * pulls a current value from every provider and constructs a new ConsumerClient through
 * newInstance, so nothing is cached here. create wraps providers into a factory, and newInstance
 * builds a client directly from concrete values.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConsumerClient_Factory implements Factory<ConsumerClient> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<NetworkErrorController> networkErrorControllerProvider;

  public ConsumerClient_Factory(
      Provider<Gson> gsonProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<NetworkErrorController> networkErrorControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.networkErrorControllerProvider = networkErrorControllerProvider;
  }

  @Override
  public ConsumerClient get() {
    // Provider order must match the ConsumerClient constructor: Gson, Retrofit, configuration,
    // then the error controller.
    return newInstance(
        gsonProvider.get(),
        retrofitProvider.get(),
        appConfigurationProvider.get(),
        networkErrorControllerProvider.get());
  }

  public static ConsumerClient_Factory create(Provider<Gson> gsonProvider,
      Provider<Retrofit> retrofitProvider, Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<NetworkErrorController> networkErrorControllerProvider) {
    return new ConsumerClient_Factory(gsonProvider, retrofitProvider, appConfigurationProvider, networkErrorControllerProvider);
  }

  /**
   * Lets callers with concrete dependencies build a client without going through providers.
   */
  public static ConsumerClient newInstance(Gson gson, Retrofit retrofit,
      ArroAppConfiguration appConfiguration, NetworkErrorController nec) {
    return new ConsumerClient(gson, retrofit, appConfiguration, nec);
  }
}
