/*
 * Supplies a PaymentClient built by ApplicationModule.arroPaymentClient from the application
 * configuration, a Retrofit, a Gson and a NetworkErrorController. The constructor and create only
 * store the module and four providers. get() pulls one value from each provider and passes them to
 * the static arroPaymentClient, which calls the module and rejects a null result.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.PaymentClient;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ArroPaymentClientFactory implements Factory<PaymentClient> {
  private final ApplicationModule module;

  private final Provider<ArroAppConfiguration> arroAppConfigurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkErrorController> necProvider;

  public ApplicationModule_ArroPaymentClientFactory(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkErrorController> necProvider) {
    this.module = module;
    this.arroAppConfigurationProvider = arroAppConfigurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
    this.necProvider = necProvider;
  }

  /**
   * Nothing is cached, so each call asks every provider again and runs the module method anew.
   * Arguments are evaluated left to right, so the configuration is fetched first.
   */
  @Override
  public PaymentClient get() {
    return arroPaymentClient(
        module,
        arroAppConfigurationProvider.get(),
        retrofitProvider.get(),
        gsonProvider.get(),
        necProvider.get());
  }

  /**
   * Has the same effect as the constructor and takes the same arguments. It stores the providers
   * without calling any of them.
   */
  public static ApplicationModule_ArroPaymentClientFactory create(
      ApplicationModule module,
      Provider<ArroAppConfiguration> arroAppConfigurationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkErrorController> necProvider) {
    return new ApplicationModule_ArroPaymentClientFactory(
        module, arroAppConfigurationProvider, retrofitProvider, gsonProvider, necProvider);
  }

  /**
   * Can be called without a factory instance. If the module method returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of passing null on.
   */
  public static PaymentClient arroPaymentClient(
      ApplicationModule instance,
      ArroAppConfiguration arroAppConfiguration,
      Retrofit retrofit,
      Gson gson,
      NetworkErrorController networkErrorController) {
    return Preconditions.checkNotNullFromProvides(
        instance.arroPaymentClient(arroAppConfiguration, retrofit, gson, networkErrorController));
  }
}
