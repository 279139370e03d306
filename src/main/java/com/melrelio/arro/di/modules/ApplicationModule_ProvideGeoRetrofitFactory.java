/*
 * Builds the Retrofit for the geo binding from the app configuration, an OkHttpClient and a Gson.
 * get() resolves each provider in argument order and hands the values to provideGeoRetrofit with
 * the module. provideGeoRetrofit delegates the build to the module and checks the result for null.
 * No instance is kept between calls.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideGeoRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<ArroAppConfiguration> arroAppConfigurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideGeoRetrofitFactory(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.arroAppConfigurationProvider = arroAppConfigurationProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The configuration is resolved first, then the client, then the Gson. A throwing provider
    // stops the call before the module runs.
    return provideGeoRetrofit(
        module, arroAppConfigurationProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public static ApplicationModule_ProvideGeoRetrofitFactory create(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideGeoRetrofitFactory(
        module, arroAppConfigurationProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideGeoRetrofit(
      ApplicationModule instance,
      ArroAppConfiguration arroAppConfiguration,
      OkHttpClient client,
      Gson gson) {
    // NullPointerException is thrown here when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGeoRetrofit(arroAppConfiguration, client, gson));
  }
}
