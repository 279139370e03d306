/*
 * Dagger members injector for MainActivity. It holds one provider per injected field, and
 * injectMembers asks each provider for an instance and assigns it straight to the activity's
 * protected field. The static inject helpers perform those assignments and can be called on their
 * own; they can reach the fields because this class shares MainActivity's package.
 */
package com.melrelio.arro.arrolib.activity;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.controller.DataCollectorController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<DataCollectorController> dataCollectorControllerProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<ProfileController> profileControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<DataCollectorController> dataCollectorControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.dataCollectorControllerProvider = dataCollectorControllerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ProfileController> profileControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<DataCollectorController> dataCollectorControllerProvider) {
    return new MainActivity_MembersInjector(
        profileControllerProvider,
        locationControllerProvider,
        busyDialogControllerProvider,
        permissionControllerProvider,
        dataCollectorControllerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call asks every provider again, so whether instances are shared is decided by how each
    // provider is scoped, not here; fields are filled in the order listed.
    injectProfileController(instance, profileControllerProvider.get());
    injectLocationController(instance, locationControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectPermissionController(instance, permissionControllerProvider.get());
    injectDataCollectorController(instance, dataCollectorControllerProvider.get());
  }

  /**
   * A direct assignment that overwrites any value already present, so calling it again replaces
   * the controller.
   */
  public static void injectProfileController(
      MainActivity instance, ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectLocationController(
      MainActivity instance, LocationController locationController) {
    instance.locationController = locationController;
  }

  public static void injectBusyDialogController(
      MainActivity instance, BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  public static void injectPermissionController(
      MainActivity instance, PermissionController permissionController) {
    instance.permissionController = permissionController;
  }

  public static void injectDataCollectorController(
      MainActivity instance, DataCollectorController dataCollectorController) {
    instance.dataCollectorController = dataCollectorController;
  }
}
