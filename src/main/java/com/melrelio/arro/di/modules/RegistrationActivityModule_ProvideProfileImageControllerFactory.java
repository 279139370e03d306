/*
 * Supplies ProfileImageController instances to Dagger for the registration activity by pulling six
 * dependencies from their providers and passing them to
 * RegistrationActivityModule.provideProfileImageController. The instance method get resolves every
 * provider on each call. The static provideProfileImageController lets callers that already hold
 * concrete values skip the providers. Nothing is cached here, so each get call yields whatever the
 * module method returns for freshly fetched dependencies.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.ProfileImageController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.ArroRegistrationNavigationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state beyond the six providers, so it never keeps a produced controller between calls.
 */
public final class RegistrationActivityModule_ProvideProfileImageControllerFactory
    implements Factory<ProfileImageController> {
  private final Provider<ArroApplication> applicationProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<ArroProfileController> profileControllerProvider;

  private final Provider<ArroRegistrationNavigationController> navigationControllerProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  /**
   * Providers are stored as given, without null checks; a null provider only shows up when get
   * runs.
   */
  public RegistrationActivityModule_ProvideProfileImageControllerFactory(
      Provider<ArroApplication> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<ArroRegistrationNavigationController> navigationControllerProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.consumerClientProvider = consumerClientProvider;
  }

  @Override
  public ProfileImageController get() {
    // Providers are resolved in parameter order: application, configuration, permissions, profile,
    // navigation, client. Each get call resolves all six again.
    return provideProfileImageController(applicationProvider.get(), appConfigurationProvider.get(), permissionControllerProvider.get(), profileControllerProvider.get(), navigationControllerProvider.get(), consumerClientProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static entry point for building the factory.
   */
  public static RegistrationActivityModule_ProvideProfileImageControllerFactory create(
      Provider<ArroApplication> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<ArroRegistrationNavigationController> navigationControllerProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    return new RegistrationActivityModule_ProvideProfileImageControllerFactory(applicationProvider, appConfigurationProvider, permissionControllerProvider, profileControllerProvider, navigationControllerProvider, consumerClientProvider);
  }

  public static ProfileImageController provideProfileImageController(ArroApplication application,
      ArroAppConfiguration appConfig, PermissionController permissionController,
      ArroProfileController profileController,
      ArroRegistrationNavigationController navigationController, ConsumerClient consumerClient) {
    // A null result from the module method fails here with a NullPointerException rather than
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(RegistrationActivityModule.provideProfileImageController(application, appConfig, permissionController, profileController, navigationController, consumerClient));
  }
}
