/*
 * Fills the two injected controller fields of a CodeConfirmationFragment from Dagger providers.
 * Each injectMembers call takes one instance from each provider and assigns it directly to the
 * fragment's protected fields, which is why they cannot be private. The static inject methods
 * perform a single assignment for callers that already hold an instance.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.SignupController;
import com.melrelio.arro.arrolib.controller.SignupNotificationsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeConfirmationFragment_MembersInjector implements MembersInjector<CodeConfirmationFragment> {
  private final Provider<SignupController> signupControllerProvider;

  private final Provider<SignupNotificationsController> signupNotificationsControllerProvider;

  /**
   * Providers are stored, not resolved, so instances are obtained only when injectMembers runs.
   */
  public CodeConfirmationFragment_MembersInjector(
      Provider<SignupController> signupControllerProvider,
      Provider<SignupNotificationsController> signupNotificationsControllerProvider) {
    this.signupControllerProvider = signupControllerProvider;
    this.signupNotificationsControllerProvider = signupNotificationsControllerProvider;
  }

  public static MembersInjector<CodeConfirmationFragment> create(
      Provider<SignupController> signupControllerProvider,
      Provider<SignupNotificationsController> signupNotificationsControllerProvider) {
    return new CodeConfirmationFragment_MembersInjector(signupControllerProvider, signupNotificationsControllerProvider);
  }

  @Override
  public void injectMembers(CodeConfirmationFragment instance) {
    // Both fields must be set before onCreateView, because setViews() and the listeners use
    // signupController and signupNotificationsController right away.
    injectSignupController(instance, signupControllerProvider.get());
    injectSignupNotificationsController(instance, signupNotificationsControllerProvider.get());
  }

  public static void injectSignupController(CodeConfirmationFragment instance,
      SignupController signupController) {
    instance.signupController = signupController;
  }

  public static void injectSignupNotificationsController(CodeConfirmationFragment instance,
      SignupNotificationsController signupNotificationsController) {
    instance.signupNotificationsController = signupNotificationsController;
  }
}
