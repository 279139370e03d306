/*
 * Implements a Dagger Factory for ConsumerImageClient. Each get() reads the OkHttpClient and
 * configuration providers and constructs a new client through newInstance. The @Singleton on
 * ConsumerImageClient is not enforced by this factory, which never keeps an instance.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.ArroAppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConsumerImageClient_Factory implements Factory<ConsumerImageClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  public ConsumerImageClient_Factory(
      Provider<OkHttpClient> clientProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider) {
    this.clientProvider = clientProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ConsumerImageClient get() {
    // The arguments follow the constructor order: the HTTP client, then the configuration.
    return newInstance(clientProvider.get(), appConfigurationProvider.get());
  }

  public static ConsumerImageClient_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider) {
    return new ConsumerImageClient_Factory(clientProvider, appConfigurationProvider);
  }

  /**
   * Builds a client directly from concrete dependencies, bypassing providers.
   */
  public static ConsumerImageClient newInstance(OkHttpClient client,
      ArroAppConfiguration arroAppConfiguration) {
    return new ConsumerImageClient(client, arroAppConfiguration);
  }
}
