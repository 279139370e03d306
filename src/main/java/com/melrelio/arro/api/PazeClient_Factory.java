/*
 * Supplies PazeClient through the dagger.internal.Factory interface, with one Provider for each
 * constructor argument. get pulls a value from each provider on every call and passes them to
 * newInstance, so each get builds a new client unless something wrapping the factory caches it.
 * Two providers have the same Retrofit type, so their order carries the meaning.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PazeClient_Factory implements Factory<PazeClient> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Retrofit> retrofitProvider;
  /**
   * Told apart from retrofitProvider only by position: the first feeds pazeRetrofit for the
   * checkout API and this one feeds pazeAuthRetrofit for the token API. Swapping them in create
   * still compiles but gives each API the wrong Retrofit.
   */
  private final Provider<Retrofit> authRetrofitProvider;
  private final Provider<ArroAppConfiguration> appConfigurationProvider;
  private final Provider<NetworkErrorController> networkErrorControllerProvider;

  public PazeClient_Factory(
      Provider<Gson> gsonProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> authRetrofitProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<NetworkErrorController> networkErrorControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.retrofitProvider = retrofitProvider;
    this.authRetrofitProvider = authRetrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.networkErrorControllerProvider = networkErrorControllerProvider;
  }

  @Override
  public PazeClient get() {
    return newInstance(gsonProvider.get(), retrofitProvider.get(), authRetrofitProvider.get(), appConfigurationProvider.get(), networkErrorControllerProvider.get());
  }

  public static PazeClient_Factory create(
      Provider<Gson> gsonProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> authRetrofitProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<NetworkErrorController> networkErrorControllerProvider) {
    return new PazeClient_Factory(gsonProvider, retrofitProvider, authRetrofitProvider, appConfigurationProvider, networkErrorControllerProvider);
  }

  public static PazeClient newInstance(Gson gson, Retrofit pazeRetrofit, Retrofit pazeAuthRetrofit, ArroAppConfiguration appConfiguration, NetworkErrorController nec) {
    return new PazeClient(gson, pazeRetrofit, pazeAuthRetrofit, appConfiguration, nec);
  }
}
