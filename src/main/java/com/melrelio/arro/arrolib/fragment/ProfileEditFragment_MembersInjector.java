/*
 * Fills the two @Inject fields of ProfileEditFragment through Dagger's MembersInjector contract.
 * The providers are stored at construction. injectMembers takes one instance from each provider
 * and assigns it through the static helpers, which write the protected fields directly because
 * they share the package. Injection must happen before onResume, because setData uses
 * profileController.
 */
package com.melrelio.arro.arrolib.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public ProfileEditFragment_MembersInjector(
      Provider<ProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  public static MembersInjector<ProfileEditFragment> create(
      Provider<ProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new ProfileEditFragment_MembersInjector(profileControllerProvider, busyDialogControllerProvider);
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    // Each call takes the current get() result; whether that is a new object depends on each
    // provider's scope.
    injectProfileController(instance, profileControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }

  public static void injectProfileController(ProfileEditFragment instance,
      ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectBusyDialogController(ProfileEditFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }
}
