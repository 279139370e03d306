/*
 * Supplies a Retrofit built by ApplicationModule.provideAuthRetrofit from the application
 * configuration, an OkHttpClient and a Gson. The constructor and create store the module and three
 * providers. get() resolves all three and passes them to the static provideAuthRetrofit, which
 * calls the module and rejects a null result.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<ArroAppConfiguration> arroAppConfigurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Whoever constructs this factory decides which Gson binding arrives here. This class sees only
   * the type.
   */
  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideAuthRetrofitFactory(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.arroAppConfigurationProvider = arroAppConfigurationProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * No Retrofit is kept here, so each call resolves the providers again and the module builds a
   * new one.
   */
  @Override
  public Retrofit get() {
    return provideAuthRetrofit(
        module, arroAppConfigurationProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideAuthRetrofitFactory create(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideAuthRetrofitFactory(
        module, arroAppConfigurationProvider, clientProvider, gsonProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
   */
  public static Retrofit provideAuthRetrofit(
      ApplicationModule instance,
      ArroAppConfiguration arroAppConfiguration,
      OkHttpClient client,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthRetrofit(arroAppConfiguration, client, gson));
  }
}
