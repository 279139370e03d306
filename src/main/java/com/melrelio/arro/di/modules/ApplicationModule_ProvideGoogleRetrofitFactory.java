/*
 * Builds a Retrofit from an OkHttpClient and a Gson by delegating to the module's
 * provideGoogleRetrofit. No app configuration is passed in. get() resolves the client first and
 * then the Gson, and each call rebuilds through the module.
 */
package com.melrelio.arro.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideGoogleRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideGoogleRetrofitFactory(
      ApplicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideGoogleRetrofit(module, clientProvider.get(), gsonProvider.get());
  }

  /**
   * Only captures the providers; neither one is queried here.
   */
  public static ApplicationModule_ProvideGoogleRetrofitFactory create(
      ApplicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideGoogleRetrofitFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideGoogleRetrofit(
      ApplicationModule instance, OkHttpClient client, Gson gson) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleRetrofit(client, gson));
  }
}
