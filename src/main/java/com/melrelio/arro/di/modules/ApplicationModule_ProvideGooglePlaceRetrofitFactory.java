/*
 * Builds a Retrofit from an OkHttpClient and a Gson only. Unlike the call, consumer and geo
 * factories, it takes no ArroAppConfiguration, so the configuration does not reach the module
 * through this class. get() resolves both providers and passes them to the null-checking static
 * helper.
 */
package com.melrelio.arro.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideGooglePlaceRetrofitFactory
    implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideGooglePlaceRetrofitFactory(
      ApplicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the Gson, and each get() repeats both.
    return provideGooglePlaceRetrofit(module, clientProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideGooglePlaceRetrofitFactory create(
      ApplicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideGooglePlaceRetrofitFactory(
        module, clientProvider, gsonProvider);
  }

  public static Retrofit provideGooglePlaceRetrofit(
      ApplicationModule instance,
      OkHttpClient client,
      Gson gson) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGooglePlaceRetrofit(client, gson));
  }
}
