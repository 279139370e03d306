/*
 * Sets the three controllers a PaymentEditCardFragment declares with @Inject, taking each from a
 * provider held since construction. injectMembers fetches one value from each provider in turn and
 * assigns it through a static setter. Each setter writes the protected field directly, which
 * relies on this class sharing the fragment's package.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.PaymentController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentEditCardFragment_MembersInjector
    implements MembersInjector<PaymentEditCardFragment> {
  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<CyberSourceController> cybersourceControllerProvider;

  public PaymentEditCardFragment_MembersInjector(
      Provider<PaymentController> paymentControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider) {
    this.paymentControllerProvider = paymentControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.cybersourceControllerProvider = cybersourceControllerProvider;
  }

  /**
   * Equivalent to calling the constructor; the three providers have distinct types, so a
   * misordered call fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<PaymentEditCardFragment> create(
      Provider<PaymentController> paymentControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider) {
    return new PaymentEditCardFragment_MembersInjector(
        paymentControllerProvider, busyDialogControllerProvider, cybersourceControllerProvider);
  }

  /**
   * Must run before the fragment uses its controllers, since onCreateView already calls
   * cybersourceController and onResume calls paymentController; a provider returning null would
   * surface there as a NullPointerException.
   */
  @Override
  public void injectMembers(PaymentEditCardFragment instance) {
    injectPaymentController(instance, paymentControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectCybersourceController(instance, cybersourceControllerProvider.get());
  }

  /**
   * The static setters can also be called one at a time, to set a single field without any
   * provider; each call simply overwrites whatever the field held before.
   */
  public static void injectPaymentController(PaymentEditCardFragment instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectBusyDialogController(PaymentEditCardFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  public static void injectCybersourceController(PaymentEditCardFragment instance,
      CyberSourceController cybersourceController) {
    instance.cybersourceController = cybersourceController;
  }
}
