/*
 * Supplies a PazeClient built by ApplicationModule.pazeClient from the application configuration,
 * two Retrofit instances, a Gson and a NetworkErrorController. The constructor and create only
 * store the module and five providers. get() pulls one value from each provider and passes them to
 * the static pazeClient, which calls the module and rejects a null result.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.PazeClient;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_PazeClientFactory implements Factory<PazeClient> {
  private final ApplicationModule module;

  private final Provider<ArroAppConfiguration> arroAppConfigurationProvider;

  /**
   * This is the first of two Retrofit providers. Both have the same type, so only their position
   * decides which one the module method receives as retrofit and which as retrofitAuth.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * This second Retrofit provider is passed as retrofitAuth. Swapping it with retrofitProvider in
   * the constructor or in create would still compile, but each Retrofit would reach the wrong
   * parameter.
   */
  private final Provider<Retrofit> retrofitAuthProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkErrorController> necProvider;

  public ApplicationModule_PazeClientFactory(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitAuthProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkErrorController> necProvider) {
    this.module = module;
    this.arroAppConfigurationProvider = arroAppConfigurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.retrofitAuthProvider = retrofitAuthProvider;
    this.gsonProvider = gsonProvider;
    this.necProvider = necProvider;
  }

  /**
   * Each call resolves all five providers again, left to right, and calls the module method anew.
   */
  @Override
  public PazeClient get() {
    return pazeClient(
        module,
        arroAppConfigurationProvider.get(),
        retrofitProvider.get(),
        retrofitAuthProvider.get(),
        gsonProvider.get(),
        necProvider.get());
  }

  public static ApplicationModule_PazeClientFactory create(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitAuthProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkErrorController> necProvider) {
    return new ApplicationModule_PazeClientFactory(
        module,
        arroAppConfigurationProvider,
        retrofitProvider,
        retrofitAuthProvider,
        gsonProvider,
        necProvider);
  }

  public static PazeClient pazeClient(
      ApplicationModule instance,
      ArroAppConfiguration arroAppConfiguration,
      Retrofit retrofit,
      Retrofit retrofitAuth,
      Gson gson,
      NetworkErrorController networkErrorController) {
    return Preconditions.checkNotNullFromProvides(
        instance.pazeClient(
            arroAppConfiguration,
            retrofit,
            retrofitAuth,
            gson,
            networkErrorController));
  }
}
