/*
 * Dagger members injector for ChangePasswordFragment. It holds one provider for each of the two
 * injected fields. On injectMembers it takes one instance from each provider and writes it into
 * the fragment's protected field. The static inject methods set a single field and can be used
 * without an injector instance.
 */
package com.melrelio.arro.arrolib.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new ChangePasswordFragment_MembersInjector(profileControllerProvider, busyDialogControllerProvider);
  }

  /**
   * Each call asks the providers again, so whether instances are shared between fragments depends
   * on how the providers are scoped.
   */
  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectProfileController(instance, profileControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }

  public static void injectProfileController(ChangePasswordFragment instance,
      ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectBusyDialogController(ChangePasswordFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }
}
