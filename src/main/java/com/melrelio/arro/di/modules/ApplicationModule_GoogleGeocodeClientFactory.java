/*
 * Supplies a GoogleGeocodeClient built by ApplicationModule.googleGeocodeClient from the
 * Application, a Retrofit, a Gson and a NetworkErrorController. The constructor and create only
 * store the module and four providers. get() resolves each provider once per call and hands the
 * values to the static googleGeocodeClient, which calls the module and rejects a null result.
 */
package com.melrelio.arro.di.modules;

import android.app.Application;

import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_GoogleGeocodeClientFactory implements Factory<GoogleGeocodeClient> {
  private final ApplicationModule module;

  /**
   * Provides the Application that the module method receives under the name context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkErrorController> necProvider;

  public ApplicationModule_GoogleGeocodeClientFactory(
      ApplicationModule module,
      Provider<Application> contextProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkErrorController> necProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
    this.necProvider = necProvider;
  }

  /**
   * Arguments are evaluated left to right, so the Application is fetched first and the
   * NetworkErrorController last. No instance is kept between calls.
   */
  @Override
  public GoogleGeocodeClient get() {
    return googleGeocodeClient(
        module,
        contextProvider.get(),
        retrofitProvider.get(),
        gsonProvider.get(),
        necProvider.get());
  }

  public static ApplicationModule_GoogleGeocodeClientFactory create(
      ApplicationModule module,
      Provider<Application> contextProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkErrorController> necProvider) {
    return new ApplicationModule_GoogleGeocodeClientFactory(
        module, contextProvider, retrofitProvider, gsonProvider, necProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
   */
  public static GoogleGeocodeClient googleGeocodeClient(
      ApplicationModule instance,
      Application context,
      Retrofit retrofit,
      Gson gson,
      NetworkErrorController networkErrorController) {
    return Preconditions.checkNotNullFromProvides(
        instance.googleGeocodeClient(context, retrofit, gson, networkErrorController));
  }
}
