/*
 * Supplies a GoogleApiClientProvider by giving a LocationController to
 * ApplicationModule.googleApiClientProvider. get() resolves the controller from its provider and
 * passes it through the static googleApiClientProvider. That method calls the module and throws if
 * the result is null.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.arrolib.controller.GoogleApiClientProvider;
import com.melrelio.arro.arrolib.controller.LocationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_GoogleApiClientProviderFactory implements
    Factory<GoogleApiClientProvider> {
  private final ApplicationModule module;

  private final Provider<LocationController> locationControllerProvider;

  public ApplicationModule_GoogleApiClientProviderFactory(
      ApplicationModule module,
      Provider<LocationController> locationControllerProvider) {
    this.module = module;
    this.locationControllerProvider = locationControllerProvider;
  }

  /**
   * Every call fetches a LocationController and calls the module method again. This class holds no
   * result between calls.
   */
  @Override
  public GoogleApiClientProvider get() {
    return googleApiClientProvider(module, locationControllerProvider.get());
  }

  public static ApplicationModule_GoogleApiClientProviderFactory create(
      ApplicationModule module,
      Provider<LocationController> locationControllerProvider) {
    return new ApplicationModule_GoogleApiClientProviderFactory(module, locationControllerProvider);
  }

  /**
   * Static, so a caller that already holds a LocationController can skip the factory.
   */
  public static GoogleApiClientProvider googleApiClientProvider(
      ApplicationModule instance,
      LocationController locationController) {
    return Preconditions.checkNotNullFromProvides(
        instance.googleApiClientProvider(locationController));
  }
}
