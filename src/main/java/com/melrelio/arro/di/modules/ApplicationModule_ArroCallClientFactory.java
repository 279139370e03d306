/*
 * Supplies CallClient on demand. The stored providers yield a configuration, Retrofit, Gson and
 * NetworkErrorController on each get(), and these go to the module's arroCallClient method.
 * Nothing is cached here, so every get() builds a new client; create() does the same as the
 * constructor.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.CallClient;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ArroCallClientFactory implements Factory<CallClient> {
  /**
   * Module instance whose arroCallClient method does the construction.
   */
  private final ApplicationModule module;

  private final Provider<ArroAppConfiguration> arroAppConfigurationProvider;

  /**
   * This should be the Retrofit whose base URL carries the explicit 443 port. This class only
   * forwards whatever its provider returns, so the caller picks the instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkErrorController> necProvider;

  public ApplicationModule_ArroCallClientFactory(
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
  public CallClient get() {
    return arroCallClient(
        module,
        arroAppConfigurationProvider.get(),
        retrofitProvider.get(),
        gsonProvider.get(),
        necProvider.get());
  }

  public static ApplicationModule_ArroCallClientFactory create(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkErrorController> necProvider) {
    return new ApplicationModule_ArroCallClientFactory(
        module,
        arroAppConfigurationProvider,
        retrofitProvider,
        gsonProvider,
        necProvider);
  }

  /**
   * Static entry point usable without a factory instance. A null result from the module method
   * becomes a NullPointerException, so callers never see a null client.
   */
  public static CallClient arroCallClient(
      ApplicationModule instance,
      ArroAppConfiguration configuration,
      Retrofit retrofit,
      Gson gson,
      NetworkErrorController networkErrorController) {
    return Preconditions.checkNotNullFromProvides(
        instance.arroCallClient(configuration, retrofit, gson, networkErrorController));
  }
}
