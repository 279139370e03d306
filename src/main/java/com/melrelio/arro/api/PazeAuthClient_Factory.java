/*
 * Builds PazeAuthClient through the dagger.internal.Factory interface. get reads one value from
 * each of the four Providers and passes them, in constructor order, to newInstance, which calls
 * the constructor; create is a static shortcut for the constructor. The factory keeps no instance,
 * so each get yields a new client unless something wrapping it caches the result.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PazeAuthClient_Factory implements Factory<PazeAuthClient> {
  private final Provider<Gson> gsonProvider;
  /**
   * Its value becomes the constructor's pazeAuthRetrofit, so it must be the Retrofit meant for the
   * token endpoint.
   */
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<ArroAppConfiguration> appConfigurationProvider;
  private final Provider<NetworkErrorController> networkErrorControllerProvider;

  public PazeAuthClient_Factory(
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
  public PazeAuthClient get() {
    return newInstance(gsonProvider.get(), retrofitProvider.get(), appConfigurationProvider.get(), networkErrorControllerProvider.get());
  }

  public static PazeAuthClient_Factory create(
      Provider<Gson> gsonProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<NetworkErrorController> networkErrorControllerProvider) {
    return new PazeAuthClient_Factory(gsonProvider, retrofitProvider, appConfigurationProvider, networkErrorControllerProvider);
  }

  public static PazeAuthClient newInstance(Gson gson, Retrofit pazeAuthRetrofit, ArroAppConfiguration appConfiguration, NetworkErrorController nec) {
    return new PazeAuthClient(gson, pazeAuthRetrofit, appConfiguration, nec);
  }
}
