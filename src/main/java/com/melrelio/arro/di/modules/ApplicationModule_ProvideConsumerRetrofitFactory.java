/*
 * Builds the Retrofit for the consumer binding from the app configuration, an OkHttpClient and a
 * Gson. get() resolves the three providers and passes them with the module to
 * provideConsumerRetrofit. That method lets the module build the instance and rejects null. Its
 * structure matches the call and geo Retrofit factories, and only the module method it calls
 * differs.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideConsumerRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<ArroAppConfiguration> arroAppConfigurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideConsumerRetrofitFactory(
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
    // Providers are resolved in order: configuration, client, then Gson. The module receives the
    // Gson as its consumerGson argument.
    return provideConsumerRetrofit(
        module, arroAppConfigurationProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  /**
   * Stores the providers only; nothing is built until get().
   */
  public static ApplicationModule_ProvideConsumerRetrofitFactory create(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideConsumerRetrofitFactory(
        module, arroAppConfigurationProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideConsumerRetrofit(
      ApplicationModule instance,
      ArroAppConfiguration arroAppConfiguration,
      OkHttpClient client,
      Gson consumerGson) {
    // A null from the module throws NullPointerException rather than reaching the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConsumerRetrofit(arroAppConfiguration, client, consumerGson));
  }
}
