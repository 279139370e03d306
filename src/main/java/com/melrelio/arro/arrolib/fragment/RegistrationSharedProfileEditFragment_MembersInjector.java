/*
 * Fills the two injected fields of the shared-profile edit fragment from a pair of providers.
 * injectMembers takes a value from each provider on every call, profile controller first and then
 * busy dialog controller, and passes them to the static inject methods. Those methods assign the
 * fragment's protected fields directly, which works because this class is in the same package.
 * create is a static factory that does the same as the constructor.
 */
package com.melrelio.arro.arrolib.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationSharedProfileEditFragment_MembersInjector
    implements MembersInjector<RegistrationSharedProfileEditFragment> {
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public RegistrationSharedProfileEditFragment_MembersInjector(
      Provider<ProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  public static MembersInjector<RegistrationSharedProfileEditFragment> create(
      Provider<ProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new RegistrationSharedProfileEditFragment_MembersInjector(
        profileControllerProvider, busyDialogControllerProvider);
  }

  @Override
  public void injectMembers(RegistrationSharedProfileEditFragment instance) {
    // Provider.get is called on every injection, so whether fragments share controller instances
    // depends on the providers, not on this class.
    injectProfileController(instance, profileControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }

  public static void injectProfileController(
      RegistrationSharedProfileEditFragment instance, ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectBusyDialogController(
      RegistrationSharedProfileEditFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }
}
