/*
 * Supplies a Retrofit for payment calls by delegating to ApplicationModule.providePaymentRetrofit
 * through the Dagger Factory contract. The constructor and create only store the module and three
 * providers. Each get call pulls a configuration, an OkHttpClient and a Gson from them and passes
 * them to the static providePaymentRetrofit, which calls the module and refuses a null result.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidePaymentRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<ArroAppConfiguration> arroAppConfigurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvidePaymentRetrofitFactory(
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
    // Providers are read here on each get and never in the constructor, so the factory can be
    // built before its inputs exist.
    return providePaymentRetrofit(module, arroAppConfigurationProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvidePaymentRetrofitFactory create(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvidePaymentRetrofitFactory(module, arroAppConfigurationProvider, clientProvider, gsonProvider);
  }

  public static Retrofit providePaymentRetrofit(ApplicationModule instance, ArroAppConfiguration arroAppConfiguration, OkHttpClient client, Gson gson) {
    // Dagger's checkNotNullFromProvides throws if the module method returns null, so a null
    // Retrofit fails at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRetrofit(arroAppConfiguration, client, gson));
  }
}
