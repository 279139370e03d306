/*
 * Assigns the SignupController from its Dagger provider to CreateAccountFragment's protected
 * field, once per injectMembers call. The static injectSignupController makes the same assignment
 * with an instance the caller supplies. The field must be set before onCreateView, which reads the
 * signup profile.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.SignupController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<SignupController> signupControllerProvider;

  public CreateAccountFragment_MembersInjector(
      Provider<SignupController> signupControllerProvider) {
    this.signupControllerProvider = signupControllerProvider;
  }

  public static MembersInjector<CreateAccountFragment> create(
      Provider<SignupController> signupControllerProvider) {
    return new CreateAccountFragment_MembersInjector(signupControllerProvider);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    injectSignupController(instance, signupControllerProvider.get());
  }

  public static void injectSignupController(CreateAccountFragment instance,
      SignupController signupController) {
    instance.signupController = signupController;
  }
}
