/*
 * Supplies AuthClient on demand. The constructor stores the module and four providers, and get()
 * pulls a configuration, Retrofit, Gson and NetworkErrorController from them and passes them to
 * the module's arroAuthClient method. Nothing is cached here, so every get() produces a new
 * client, and create() does the same as calling the constructor.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.api.AuthClient;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ArroAuthClientFactory implements Factory<AuthClient> {
  /**
   * Module instance whose arroAuthClient method does the construction.
   */
  private final ApplicationModule module;

  private final Provider<ArroAppConfiguration> arroAppConfigurationProvider;

  /**
   * Which Retrofit and Gson arrive depends on the providers passed in. This class cannot tell the
   * auth-qualified ones from others, so the caller must supply the right ones.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkErrorController> necProvider;

  public ApplicationModule_ArroAuthClientFactory(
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
  public AuthClient get() {
    return arroAuthClient(
        module,
        arroAppConfigurationProvider.get(),
        retrofitProvider.get(),
        gsonProvider.get(),
        necProvider.get());
  }

  public static ApplicationModule_ArroAuthClientFactory create(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkErrorController> necProvider) {
    return new ApplicationModule_ArroAuthClientFactory(
        module,
        arroAppConfigurationProvider,
        retrofitProvider,
        gsonProvider,
        necProvider);
  }

  /**
   * Static entry point usable without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so a returned client is never null.
   */
  public static AuthClient arroAuthClient(
      ApplicationModule instance,
      ArroAppConfiguration configuration,
      Retrofit retrofit,
      Gson gson,
      NetworkErrorController networkErrorController) {
    return Preconditions.checkNotNullFromProvides(
        instance.arroAuthClient(configuration, retrofit, gson, networkErrorController));
  }
}
