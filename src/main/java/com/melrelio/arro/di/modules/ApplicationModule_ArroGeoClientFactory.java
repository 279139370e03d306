/*
 * Supplies ArroGeoClient on demand. The constructor keeps the module and four providers, and each
 * get() draws a fresh configuration, Retrofit, Gson and NetworkErrorController from them and hands
 * them to the module's arroGeoClient method. Nothing is cached, so repeated get() calls build
 * separate clients; create() does the same as calling the constructor.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.ArroGeoClient;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ArroGeoClientFactory implements Factory<ArroGeoClient> {
  /**
   * Module instance whose arroGeoClient method does the construction.
   */
  private final ApplicationModule module;

  private final Provider<ArroAppConfiguration> arroAppConfigurationProvider;

  /**
   * Whichever Retrofit this provider yields sets the host the client talks to; the caller must
   * pass the geo-qualified one, since this class does not check qualifiers.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkErrorController> necProvider;

  public ApplicationModule_ArroGeoClientFactory(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkErrorController> necProvider) {
    this.module = module;
    this.arroAppConfigurationProvider = arroAppConfigurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
    this.necProvider = necProvider;
  }

  @Override
  public ArroGeoClient get() {
    return arroGeoClient(
        module,
        arroAppConfigurationProvider.get(),
        retrofitProvider.get(),
        gsonProvider.get(),
        necProvider.get());
  }

  public static ApplicationModule_ArroGeoClientFactory create(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkErrorController> necProvider) {
    return new ApplicationModule_ArroGeoClientFactory(
        module,
        arroAppConfigurationProvider,
        retrofitProvider,
        gsonProvider,
        necProvider);
  }

  /**
   * Static entry point usable without a factory instance. checkNotNullFromProvides turns a null
   * return from the module method into a NullPointerException.
   */
  public static ArroGeoClient arroGeoClient(
      ApplicationModule instance,
      ArroAppConfiguration configuration,
      Retrofit retrofit,
      Gson gson,
      NetworkErrorController networkErrorController) {
    return Preconditions.checkNotNullFromProvides(
        instance.arroGeoClient(configuration, retrofit, gson, networkErrorController));
  }
}
