/*
 * Sets the profileController and signupController fields of a SignupPhoneFragment from
 * javax.inject Providers, through injectMembers or one at a time with the static methods. It sits
 * in the fragment's package so that it can assign those protected fields.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.SignupController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SignupPhoneFragment_MembersInjector implements MembersInjector<SignupPhoneFragment> {
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<SignupController> signupControllerProvider;

  /**
   * Only stores the providers; no controller is created until injectMembers runs.
   */
  public SignupPhoneFragment_MembersInjector(Provider<ProfileController> profileControllerProvider,
      Provider<SignupController> signupControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.signupControllerProvider = signupControllerProvider;
  }

  public static MembersInjector<SignupPhoneFragment> create(
      Provider<ProfileController> profileControllerProvider,
      Provider<SignupController> signupControllerProvider) {
    return new SignupPhoneFragment_MembersInjector(profileControllerProvider, signupControllerProvider);
  }

  @Override
  public void injectMembers(SignupPhoneFragment instance) {
    // Each provider's get() runs once per injected fragment, in the order profile then signup.
    injectProfileController(instance, profileControllerProvider.get());
    injectSignupController(instance, signupControllerProvider.get());
  }

  /**
   * Sets a single field directly with no null check, so it can be used without an injector
   * instance.
   */
  public static void injectProfileController(SignupPhoneFragment instance,
      ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectSignupController(SignupPhoneFragment instance,
      SignupController signupController) {
    instance.signupController = signupController;
  }
}
