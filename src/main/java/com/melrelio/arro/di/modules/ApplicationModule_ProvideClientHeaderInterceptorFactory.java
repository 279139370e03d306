/*
 * Builds the Interceptor used for client headers from the Application, the ArroAppConfiguration
 * and a LocationController. get() resolves the three providers, then calls the static
 * provideClientHeaderInterceptor with the module. That method delegates to the module and checks
 * the result for null. Its Interceptor output is the type the client factory's header-interceptor
 * provider expects. Its LocationController input is the type that the location-controller factory
 * returns.
 */
package com.melrelio.arro.di.modules;

import android.app.Application;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.controller.LocationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideClientHeaderInterceptorFactory
    implements Factory<Interceptor> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<LocationController> locationControllerProvider;

  public ApplicationModule_ProvideClientHeaderInterceptorFactory(
      ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<LocationController> locationControllerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public Interceptor get() {
    // Arguments are evaluated left to right, so the LocationController is resolved last. A failure
    // in the earlier providers therefore means the location controller is never requested.
    return provideClientHeaderInterceptor(
        module, applicationProvider.get(), appConfigurationProvider.get(), locationControllerProvider.get());
  }

  /**
   * Keeps the providers unresolved; the interceptor is created only when get() runs.
   */
  public static ApplicationModule_ProvideClientHeaderInterceptorFactory create(
      ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<LocationController> locationControllerProvider) {
    return new ApplicationModule_ProvideClientHeaderInterceptorFactory(
        module, applicationProvider, appConfigurationProvider, locationControllerProvider);
  }

  public static Interceptor provideClientHeaderInterceptor(
      ApplicationModule instance,
      Application application,
      ArroAppConfiguration arroAppConfiguration,
      LocationController locationController) {
    // Throws NullPointerException if the module returns no interceptor.
    return Preconditions.checkNotNullFromProvides(
        instance.provideClientHeaderInterceptor(application, arroAppConfiguration, locationController));
  }
}
