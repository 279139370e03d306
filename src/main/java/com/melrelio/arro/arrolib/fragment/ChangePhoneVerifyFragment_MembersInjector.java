/*
 * Dagger members injector for ChangePhoneVerifyFragment. It keeps one provider for each of the two
 * protected fields. injectMembers takes one instance from each provider and assigns it to the
 * matching field. The static inject methods set one field each and need no injector instance, and
 * create is a static form of the constructor.
 */
package com.melrelio.arro.arrolib.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneVerifyFragment_MembersInjector implements MembersInjector<ChangePhoneVerifyFragment> {
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public ChangePhoneVerifyFragment_MembersInjector(
      Provider<ProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  public static MembersInjector<ChangePhoneVerifyFragment> create(
      Provider<ProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new ChangePhoneVerifyFragment_MembersInjector(profileControllerProvider, busyDialogControllerProvider);
  }

  /**
   * The providers are asked on every call, so whether fragments share instances depends on how the
   * providers are scoped.
   */
  @Override
  public void injectMembers(ChangePhoneVerifyFragment instance) {
    injectProfileController(instance, profileControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }

  /**
   * Writes straight to the protected field, which is why this class lives in the fragment's
   * package.
   */
  public static void injectProfileController(ChangePhoneVerifyFragment instance,
      ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectBusyDialogController(ChangePhoneVerifyFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }
}
