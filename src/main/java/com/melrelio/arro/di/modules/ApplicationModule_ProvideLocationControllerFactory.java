/*
 * Exposes a ConsumerGoogleLocationController under the LocationController type by passing it
 * through the module's provideLocationController. get() resolves the concrete controller and hands
 * it with the module to the static helper, which rejects a null result. The LocationController it
 * yields is the type the header-interceptor factory takes, so building that interceptor first
 * builds this controller.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.controller.ConsumerGoogleLocationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationControllerFactory
    implements Factory<LocationController> {
  private final ApplicationModule module;

  private final Provider<ConsumerGoogleLocationController> locationControllerProvider;

  public ApplicationModule_ProvideLocationControllerFactory(
      ApplicationModule module,
      Provider<ConsumerGoogleLocationController> locationControllerProvider) {
    this.module = module;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public LocationController get() {
    // The concrete controller provider is queried on every call; no instance is kept here.
    return provideLocationController(module, locationControllerProvider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public static ApplicationModule_ProvideLocationControllerFactory create(
      ApplicationModule module,
      Provider<ConsumerGoogleLocationController> locationControllerProvider) {
    return new ApplicationModule_ProvideLocationControllerFactory(
        module, locationControllerProvider);
  }

  public static LocationController provideLocationController(
      ApplicationModule instance, ConsumerGoogleLocationController controller) {
    // Throws NullPointerException if the module returns null for the controller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLocationController(controller));
  }
}
