/*
 * Dagger factory for MainProfileImageController that combines constructor injection with member
 * injection. get resolves six providers for the constructor, then sets the BusyDialogController on
 * the new instance through ProfileImageController's members injector, so that field is still unset
 * while the constructor runs. create wraps the providers without resolving any. newInstance builds
 * an instance from ready objects but skips the busy dialog step.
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

public final class MainProfileImageController_Factory implements Factory<MainProfileImageController> {
  /**
   * Supplies the Application passed as the first constructor argument.
   */
  private final Provider<Application> arroApplicationProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ProfileClient> profileClientProvider;

  /**
   * Not part of the constructor; get uses it only after the instance is built.
   */
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public MainProfileImageController_Factory(Provider<Application> arroApplicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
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
  public MainProfileImageController get() {
    MainProfileImageController instance = newInstance(arroApplicationProvider.get(), appConfigurationProvider.get(), permissionControllerProvider.get(), profileControllerProvider.get(), navigationControllerProvider.get(), profileClientProvider.get());
    // Must follow construction, since the field is injected into an existing object; instances
    // made by calling newInstance directly do not receive this value.
    ProfileImageController_MembersInjector.injectBusyDialogController(instance, busyDialogControllerProvider.get());
    return instance;
  }

  /**
   * Takes all seven providers, including the one used only for member injection, and resolves none
   * of them.
   */
  public static MainProfileImageController_Factory create(
      Provider<Application> arroApplicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ProfileClient> profileClientProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new MainProfileImageController_Factory(arroApplicationProvider, appConfigurationProvider, permissionControllerProvider, profileControllerProvider, navigationControllerProvider, profileClientProvider, busyDialogControllerProvider);
  }

  public static MainProfileImageController newInstance(Application arroApplication,
      AppConfiguration appConfiguration, PermissionController permissionController,
      ProfileController profileController, NavigationController navigationController,
      ProfileClient profileClient) {
    return new MainProfileImageController(arroApplication, appConfiguration, permissionController, profileController, navigationController, profileClient);
  }
}
