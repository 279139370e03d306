/*
 * Supplies the injected ProfileController of a VerifyFragment for Dagger. injectMembers takes one
 * instance from the provider on each call and stores it through the static
 * injectProfileController, and create wraps a provider in this injector.
 */
package com.melrelio.arro.arrolib.fragment;

import com.melrelio.arro.arrolib.controller.ProfileController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyFragment_MembersInjector implements MembersInjector<VerifyFragment> {
  private final Provider<ProfileController> profileControllerProvider;

  public VerifyFragment_MembersInjector(Provider<ProfileController> profileControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
  }

  public static MembersInjector<VerifyFragment> create(
      Provider<ProfileController> profileControllerProvider) {
    return new VerifyFragment_MembersInjector(profileControllerProvider);
  }

  @Override
  public void injectMembers(VerifyFragment instance) {
    injectProfileController(instance, profileControllerProvider.get());
  }

  public static void injectProfileController(
      VerifyFragment instance, ProfileController profileController) {
    // A direct field write, which compiles because the field is protected and this class is in the
    // fragment's package.
    instance.profileController = profileController;
  }
}
