/*
 * Assigns ProfileImageController's public busyDialogController field, taking a fresh value from
 * the provider on each injectMembers call.
 */
package com.melrelio.arro.arrolib.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileImageController_MembersInjector implements MembersInjector<ProfileImageController> {
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public ProfileImageController_MembersInjector(
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  public static MembersInjector<ProfileImageController> create(
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new ProfileImageController_MembersInjector(busyDialogControllerProvider);
  }

  @Override
  public void injectMembers(ProfileImageController instance) {
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }

  /**
   * Static so a component can set the field directly; this works because the field is public.
   */
  public static void injectBusyDialogController(ProfileImageController instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }
}
