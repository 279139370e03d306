/*
 * Yields the main-screen ProfileImageController by delegating to
 * MainActivityModule.provideProfileImageController, so the object behind the interface is a
 * MainProfileImageController. The constructor and create save six providers; get resolves
 * application, configuration, permission, profile, navigation and consumer client in that order
 * and passes them to the static method. That method calls the module and throws if the result is
 * null.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.ProfileImageController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.NavigationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideProfileImageControllerFactory implements Factory<ProfileImageController> {
  /**
   * Supplies the application object rather than the activity, so the controller can use a Context
   * that outlives the screen.
   */
  private final Provider<ArroApplication> applicationProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<ArroProfileController> arroProfileControllerProvider;

  /**
   * Here the plain NavigationController is requested; the registration variant of this binding
   * asks for ArroRegistrationNavigationController instead.
   */
  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  /**
   * Only stores the providers; resolution is deferred to get so the factory can be created before
   * the activity graph is complete.
   */
  public MainActivityModule_ProvideProfileImageControllerFactory(
      Provider<ArroApplication> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<ArroProfileController> arroProfileControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.arroProfileControllerProvider = arroProfileControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.consumerClientProvider = consumerClientProvider;
  }

  @Override
  public ProfileImageController get() {
    // Every call builds a fresh dependency set and a new controller, since neither this class nor
    // the module method keeps an instance.
    return provideProfileImageController(applicationProvider.get(), appConfigurationProvider.get(), permissionControllerProvider.get(), arroProfileControllerProvider.get(), navigationControllerProvider.get(), consumerClientProvider.get());
  }

  /**
   * Same effect as the constructor, exposed statically for wiring code that builds the factory
   * graph.
   */
  public static MainActivityModule_ProvideProfileImageControllerFactory create(
      Provider<ArroApplication> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<ArroProfileController> arroProfileControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    return new MainActivityModule_ProvideProfileImageControllerFactory(applicationProvider, appConfigurationProvider, permissionControllerProvider, arroProfileControllerProvider, navigationControllerProvider, consumerClientProvider);
  }

  /**
   * Callers holding the dependencies can use this directly and still get the non-null guarantee.
   */
  public static ProfileImageController provideProfileImageController(ArroApplication application, ArroAppConfiguration appConfiguration, PermissionController permissionController, ArroProfileController arroProfileController, NavigationController navigationController, ConsumerClient consumerClient) {
    return Preconditions.checkNotNullFromProvides(MainActivityModule.provideProfileImageController(application, appConfiguration, permissionController, arroProfileController, navigationController, consumerClient));
  }
}
