/*
 * Dagger factory for PolicyController. get() resolves the profile controller provider and
 * constructs a new controller on each call. create wraps a provider, and newInstance builds a
 * controller from a ready profile controller.
 */
package com.melrelio.arro.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyController_Factory implements Factory<PolicyController> {
  private final Provider<ArroProfileController> profileControllerProvider;

  public PolicyController_Factory(Provider<ArroProfileController> profileControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public PolicyController get() {
    return newInstance(profileControllerProvider.get());
  }

  public static PolicyController_Factory create(
      Provider<ArroProfileController> profileControllerProvider) {
    return new PolicyController_Factory(profileControllerProvider);
  }

  public static PolicyController newInstance(ArroProfileController profileController) {
    return new PolicyController(profileController);
  }
}
