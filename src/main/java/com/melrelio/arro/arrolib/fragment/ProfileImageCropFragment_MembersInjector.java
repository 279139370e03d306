/*
 * Dagger MembersInjector for ProfileImageCropFragment. It holds a ProfileController provider, and
 * injectMembers assigns one instance to the fragment's protected profileController field through
 * the static helper.
 */
package com.melrelio.arro.arrolib.fragment;

import com.melrelio.arro.arrolib.controller.ProfileController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileImageCropFragment_MembersInjector implements MembersInjector<ProfileImageCropFragment> {
  private final Provider<ProfileController> profileControllerProvider;

  public ProfileImageCropFragment_MembersInjector(
      Provider<ProfileController> profileControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
  }

  public static MembersInjector<ProfileImageCropFragment> create(
      Provider<ProfileController> profileControllerProvider) {
    return new ProfileImageCropFragment_MembersInjector(profileControllerProvider);
  }

  @Override
  public void injectMembers(ProfileImageCropFragment instance) {
    injectProfileController(instance, profileControllerProvider.get());
  }

  public static void injectProfileController(ProfileImageCropFragment instance,
      ProfileController profileController) {
    // A direct field write works here because the class is in the same package as the fragment.
    instance.profileController = profileController;
  }
}
