/*
 * Builds AuthClient instances for a Dagger graph from four providers. Each get() asks every
 * provider for a value and calls the constructor through newInstance, so this factory caches
 * nothing itself. The static create and newInstance methods let code build the factory or the
 * client directly.
 */
package com.melrelio.arro.arrolib.api;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthClient_Factory implements Factory<AuthClient> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkErrorController> networkErrorControllerProvider;

  public AuthClient_Factory(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkErrorController> networkErrorControllerProvider) {  
    this.appConfigurationProvider = appConfigurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
    this.networkErrorControllerProvider = networkErrorControllerProvider;
  }

  @Override
  public AuthClient get() {  
    // The argument order must match the AuthClient constructor: configuration, Retrofit, Gson,
    // then the network error controller.
    return newInstance(appConfigurationProvider.get(), retrofitProvider.get(), gsonProvider.get(), networkErrorControllerProvider.get());
  }

  /**
   * Only stores the providers, and no dependency is resolved until get() is called.
   */
  public static AuthClient_Factory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkErrorController> networkErrorControllerProvider) {  
    return new AuthClient_Factory(appConfigurationProvider, retrofitProvider, gsonProvider, networkErrorControllerProvider);
  }

  /** Proxies {@link AuthClient#AuthClient(AppConfiguration, Retrofit, Gson, NetworkErrorController)}. */
  public static AuthClient newInstance(
      AppConfiguration appConfiguration,
      Retrofit retrofit,
      Gson gson,
      NetworkErrorController networkErrorController) {  
    return new AuthClient(appConfiguration, retrofit, gson, networkErrorController);
  }
}
