/*
 * Builds GooglePlaceClient instances for Dagger. The three providers are stored when the factory
 * is created, and each get() pulls a Retrofit, a NetworkErrorController and the key string from
 * them to construct a new client, so no instance is reused. newInstance builds a client directly
 * from ready values without going through providers.
 */
package com.melrelio.arro.arrolib.api;

import com.melrelio.arro.arrolib.controller.NetworkErrorController;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GooglePlaceClient_Factory implements Factory<GooglePlaceClient> {
  private final Provider<Retrofit> placeRetrofitProvider;

  private final Provider<NetworkErrorController> necProvider;

  private final Provider<String> googleApiKeyProvider;

  public GooglePlaceClient_Factory(
      Provider<Retrofit> placeRetrofitProvider,
      Provider<NetworkErrorController> necProvider,
      Provider<String> googleApiKeyProvider) {
    this.placeRetrofitProvider = placeRetrofitProvider;
    this.necProvider = necProvider;
    this.googleApiKeyProvider = googleApiKeyProvider;
  }

  @Override
  public GooglePlaceClient get() {
    return newInstance(placeRetrofitProvider.get(), necProvider.get(), googleApiKeyProvider.get());
  }

  /**
   * Only stores the providers; none is read until get is called.
   */
  public static GooglePlaceClient_Factory create(
      Provider<Retrofit> placeRetrofitProvider,
      Provider<NetworkErrorController> necProvider,
      Provider<String> googleApiKeyProvider) {
    return new GooglePlaceClient_Factory(placeRetrofitProvider, necProvider, googleApiKeyProvider);
  }

  public static GooglePlaceClient newInstance(
      Retrofit placeRetrofit,
      NetworkErrorController nec,
      String googleApiKey) {
    return new GooglePlaceClient(placeRetrofit, nec, googleApiKey);
  }
}
