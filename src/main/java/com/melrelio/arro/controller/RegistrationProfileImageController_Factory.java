/*
 * Builds RegistrationProfileImageController for Dagger in two steps. First, newInstance constructs
 * it from six providers' values. Then the base class's members injector sets BusyDialogController.
 * The seventh provider exists only for that second step, because the busy-dialog dependency is an
 * injectable member of ProfileImageController, not a constructor parameter. create wraps all seven
 * providers into a factory.
 */
package com.melrelio.arro.controller;

import android.app.Application;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.ProfileClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.ProfileImageController_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationProfileImageController_Factory
    implements Factory<RegistrationProfileImageController> {
  private final Provider<Application> arroApplicationProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  /**
   * Feeds the constructor parameter named photoNavigationController; its type is the registration
   * navigation controller.
   */
  private final Provider<ArroRegistrationNavigationController> navigationControllerProvider;

  private final Provider<ProfileClient> profileClientProvider;

  /**
   * Not a constructor argument; it is used only after the instance is built.
   */
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public RegistrationProfileImageController_Factory(
      Provider<Application> arroApplicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<ArroRegistrationNavigationController> navigationControllerProvider,
      Provider<ProfileClient> profileClientProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.arroApplicationProvider = arroApplicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.profileClientProvider = profileClientProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  @Override
  public RegistrationProfileImageController get() {
    // Each of the six providers is asked once per get(), in constructor order.
    RegistrationProfileImageController instance = newInstance(
        arroApplicationProvider.get(),
        appConfigurationProvider.get(),
        permissionControllerProvider.get(),
        profileControllerProvider.get(),
        navigationControllerProvider.get(),
        profileClientProvider.get());
    // This has to follow construction because it sets a member on the built instance. Skipping it
    // leaves the busy-dialog dependency however the base class left it.
    ProfileImageController_MembersInjector.injectBusyDialogController(
        instance, busyDialogControllerProvider.get());
    return instance;
  }

  public static RegistrationProfileImageController_Factory create(
      Provider<Application> arroApplicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<ArroRegistrationNavigationController> navigationControllerProvider,
      Provider<ProfileClient> profileClientProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new RegistrationProfileImageController_Factory(
        arroApplicationProvider,
        appConfigurationProvider,
        permissionControllerProvider,
        profileControllerProvider,
        navigationControllerProvider,
        profileClientProvider,
        busyDialogControllerProvider);
  }

  /**
   * Constructs the controller without members injection, so the busy-dialog controller is not set
   * by this method.
   */
  public static RegistrationProfileImageController newInstance(
      Application arroApplication,
      AppConfiguration appConfiguration,
      PermissionController permissionController,
      ProfileController profileController,
      ArroRegistrationNavigationController photoNavigationController,
      ProfileClient profileClient) {
    return new RegistrationProfileImageController(
        arroApplication,
        appConfiguration,
        permissionController,
        profileController,
        photoNavigationController,
        profileClient);
  }
}
