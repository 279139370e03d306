/*
 * Builds the Retrofit for the call binding from the app configuration, an OkHttpClient and a Gson.
 * get() resolves all three providers, then passes them with the module to provideCallRetrofit.
 * That method lets the module build the instance and checks it for null. Nothing is stored between
 * calls, so each get() asks every provider again and runs the module method again.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideCallRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<ArroAppConfiguration> arroAppConfigurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideCallRetrofitFactory(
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
    // Java evaluates the arguments left to right, so the configuration is resolved first, then the
    // client, then the Gson. If any provider throws, the module is never reached.
    return provideCallRetrofit(
        module, arroAppConfigurationProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideCallRetrofitFactory create(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideCallRetrofitFactory(
        module, arroAppConfigurationProvider, clientProvider, gsonProvider);
  }

  /**
   * Static, so callers holding ready values can build the Retrofit without creating a factory or
   * any providers.
   */
  public static Retrofit provideCallRetrofit(
      ApplicationModule instance,
      ArroAppConfiguration arroAppConfiguration,
      OkHttpClient client,
      Gson gson) {
    // Turns a null module result into a NullPointerException instead of passing null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCallRetrofit(arroAppConfiguration, client, gson));
  }
}
