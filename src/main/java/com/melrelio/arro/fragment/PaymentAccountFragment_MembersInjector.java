/*
 * Sets PaymentAccountFragment's two injected fields. injectMembers resolves both providers when it
 * is called, and the static setters assign the fields directly, which the protected fields allow
 * from this package.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.PaymentController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentAccountFragment_MembersInjector implements MembersInjector<PaymentAccountFragment> {
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  public PaymentAccountFragment_MembersInjector(
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PaymentController> paymentControllerProvider) {
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
  }

  public static MembersInjector<PaymentAccountFragment> create(
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PaymentController> paymentControllerProvider) {
    return new PaymentAccountFragment_MembersInjector(busyDialogControllerProvider, paymentControllerProvider);
  }

  /**
   * Must run before submit, which uses both controllers. genericFailure also uses the busy dialog
   * controller.
   */
  @Override
  public void injectMembers(PaymentAccountFragment instance) {
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
  }

  public static void injectBusyDialogController(PaymentAccountFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  public static void injectPaymentController(PaymentAccountFragment instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }
}
