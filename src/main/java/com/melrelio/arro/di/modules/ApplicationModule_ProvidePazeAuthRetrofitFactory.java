/*
 * Supplies the Retrofit that ApplicationModule.providePazeAuthRetrofit builds, as a Dagger
 * Factory. The stored module and the providers for configuration, OkHttpClient and Gson are only
 * resolved when get runs. That resolved trio goes to the static providePazeAuthRetrofit, which
 * forwards it to the module and checks that the result is not null.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidePazeAuthRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<ArroAppConfiguration> arroAppConfigurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvidePazeAuthRetrofitFactory(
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
    // The three provider lookups happen in argument order on every call, so a provider that
    // creates new objects gives this call its own configuration, client and Gson.
    return providePazeAuthRetrofit(module, arroAppConfigurationProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvidePazeAuthRetrofitFactory create(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvidePazeAuthRetrofitFactory(module, arroAppConfigurationProvider, clientProvider, gsonProvider);
  }

  public static Retrofit providePazeAuthRetrofit(ApplicationModule instance, ArroAppConfiguration arroAppConfiguration, OkHttpClient client, Gson gson) {
    // A null from the module method makes checkNotNullFromProvides throw, so consumers of this
    // binding can rely on a non-null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providePazeAuthRetrofit(arroAppConfiguration, client, gson));
  }
}
