/*
 * Dagger member injector that fills RegistrationPhoneFragment's single @Inject field.
 * injectMembers takes one ProfileController from the provider per injection and assigns it through
 * the static injectProfileController, which writes the field directly because both classes share a
 * package.
 */
package com.melrelio.arro.arrolib.fragment;

import com.melrelio.arro.arrolib.controller.ProfileController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPhoneFragment_MembersInjector implements MembersInjector<RegistrationPhoneFragment> {
  private final Provider<ProfileController> profileControllerProvider;

  public RegistrationPhoneFragment_MembersInjector(
      Provider<ProfileController> profileControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
  }

  public static MembersInjector<RegistrationPhoneFragment> create(
      Provider<ProfileController> profileControllerProvider) {
    return new RegistrationPhoneFragment_MembersInjector(profileControllerProvider);
  }

  @Override
  public void injectMembers(RegistrationPhoneFragment instance) {
    injectProfileController(instance, profileControllerProvider.get());
  }

  public static void injectProfileController(
      RegistrationPhoneFragment instance, ProfileController profileController) {
    instance.profileController = profileController;
  }
}
