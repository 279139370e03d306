/*
 * Performs members injection on an existing RegistrationProfileImageController. injectMembers
 * takes a BusyDialogController from its provider and sets it through ProfileImageController's
 * injector, because that member is declared on the base class. create wraps the provider into a
 * MembersInjector.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileImageController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationProfileImageController_MembersInjector
    implements MembersInjector<RegistrationProfileImageController> {
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public RegistrationProfileImageController_MembersInjector(
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  public static MembersInjector<RegistrationProfileImageController> create(
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new RegistrationProfileImageController_MembersInjector(busyDialogControllerProvider);
  }

  @Override
  public void injectMembers(RegistrationProfileImageController instance) {
    // The provider is asked again on every call, so injecting the same instance twice replaces the
    // earlier controller with whatever the provider now returns.
    ProfileImageController_MembersInjector.injectBusyDialogController(
        instance, busyDialogControllerProvider.get());
  }
}
