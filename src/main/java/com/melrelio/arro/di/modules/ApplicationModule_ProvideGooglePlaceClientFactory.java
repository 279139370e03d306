/*
 * Builds a GooglePlaceClient from the Application, a Retrofit and a NetworkErrorController. get()
 * resolves the three providers and passes them with the module to provideGooglePlaceClient. That
 * method lets the module construct the client and rejects null. The Application reaches the module
 * under the parameter name context.
 */
package com.melrelio.arro.di.modules;

import android.app.Application;

import com.melrelio.arro.arrolib.api.GooglePlaceClient;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideGooglePlaceClientFactory
    implements Factory<GooglePlaceClient> {
  private final ApplicationModule module;

  /**
   * Holds the Application provider; the name context matches the module parameter that receives
   * it.
   */
  private final Provider<Application> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Supplies the NetworkErrorController passed through to the module with each client build.
   */
  private final Provider<NetworkErrorController> necProvider;

  public ApplicationModule_ProvideGooglePlaceClientFactory(
      ApplicationModule module,
      Provider<Application> contextProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkErrorController> necProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.necProvider = necProvider;
  }

  @Override
  public GooglePlaceClient get() {
    // Arguments are resolved in order: application, Retrofit, then the error controller. Resolving
    // the Retrofit can in turn pull in a client and a Gson.
    return provideGooglePlaceClient(
        module, contextProvider.get(), retrofitProvider.get(), necProvider.get());
  }

  /**
   * Stores the providers only; no client exists until get() runs.
   */
  public static ApplicationModule_ProvideGooglePlaceClientFactory create(
      ApplicationModule module,
      Provider<Application> contextProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkErrorController> necProvider) {
    return new ApplicationModule_ProvideGooglePlaceClientFactory(
        module, contextProvider, retrofitProvider, necProvider);
  }

  public static GooglePlaceClient provideGooglePlaceClient(
      ApplicationModule instance,
      Application context,
      Retrofit retrofit,
      NetworkErrorController nec) {
    // Throws NullPointerException if the module returns no client.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGooglePlaceClient(context, retrofit, nec));
  }
}
