/*
 * Sets the cybersource controller on a RegistrationPaymentFragment. injectMembers takes one value
 * from the Provider given to the constructor or to create, and assigns it through the static
 * setter, which can also be called alone. The fragment dereferences this controller in
 * onCreateView and submit, so injection has to happen before the view is created.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.controller.CyberSourceController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPaymentFragment_MembersInjector implements MembersInjector<RegistrationPaymentFragment> {
  private final Provider<CyberSourceController> cybersourceControllerProvider;

  public RegistrationPaymentFragment_MembersInjector(
      Provider<CyberSourceController> cybersourceControllerProvider) {
    this.cybersourceControllerProvider = cybersourceControllerProvider;
  }

  public static MembersInjector<RegistrationPaymentFragment> create(
      Provider<CyberSourceController> cybersourceControllerProvider) {
    return new RegistrationPaymentFragment_MembersInjector(cybersourceControllerProvider);
  }

  @Override
  public void injectMembers(RegistrationPaymentFragment instance) {
    injectCybersourceController(instance, cybersourceControllerProvider.get());
  }

  public static void injectCybersourceController(RegistrationPaymentFragment instance,
      CyberSourceController cybersourceController) {
    instance.cybersourceController = cybersourceController;
  }
}
