/*
 * Wraps ApplicationModule.providePazeRetrofit as a Dagger Factory for Retrofit. Construction
 * stores the module plus providers for configuration, OkHttpClient and Gson without calling them.
 * get resolves all three and routes them through the static providePazeRetrofit, which invokes the
 * module method and turns a null result into an exception.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidePazeRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<ArroAppConfiguration> arroAppConfigurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvidePazeRetrofitFactory(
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
    // Nothing is cached in this class, so each get yields whatever the module method returns for
    // freshly resolved inputs.
    return providePazeRetrofit(module, arroAppConfigurationProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvidePazeRetrofitFactory create(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvidePazeRetrofitFactory(module, arroAppConfigurationProvider, clientProvider, gsonProvider);
  }

  public static Retrofit providePazeRetrofit(ApplicationModule instance, ArroAppConfiguration arroAppConfiguration, OkHttpClient client, Gson gson) {
    // The static entry point lets callers that already hold the inputs skip the providers while
    // keeping the same null check.
    return Preconditions.checkNotNullFromProvides(instance.providePazeRetrofit(arroAppConfiguration, client, gson));
  }
}
