/*
 * Supplies the GeocodeClient binding by passing a GoogleGeocodeClient to
 * ApplicationModule.geocodeClient. get() fetches that client from its provider and routes it
 * through the static geocodeClient, which rejects a null result.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_GeocodeClientFactory implements Factory<GeocodeClient> {
  private final ApplicationModule module;

  private final Provider<GoogleGeocodeClient> googleGeocodeClientProvider;

  public ApplicationModule_GeocodeClientFactory(
      ApplicationModule module,
      Provider<GoogleGeocodeClient> googleGeocodeClientProvider) {
    this.module = module;
    this.googleGeocodeClientProvider = googleGeocodeClientProvider;
  }

  /**
   * Nothing is cached here, so every call asks the provider again and reruns the module method.
   */
  @Override
  public GeocodeClient get() {
    return geocodeClient(module, googleGeocodeClientProvider.get());
  }

  public static ApplicationModule_GeocodeClientFactory create(
      ApplicationModule module,
      Provider<GoogleGeocodeClient> googleGeocodeClientProvider) {
    return new ApplicationModule_GeocodeClientFactory(module, googleGeocodeClientProvider);
  }

  /**
   * Can be called without a factory. A null from the module method makes checkNotNullFromProvides
   * throw.
   */
  public static GeocodeClient geocodeClient(ApplicationModule instance,
      GoogleGeocodeClient googleGeocodeClient) {
    return Preconditions.checkNotNullFromProvides(instance.geocodeClient(googleGeocodeClient));
  }
}
