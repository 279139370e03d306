/*
 * Fills the three @Inject controllers of PaymentViewCardFragment (payment, busy dialog and
 * CyberSource) from Dagger providers. create builds the injector around the providers.
 * injectMembers gets one value from each and passes it to the matching static setter, which
 * assigns the fragment's field directly. All three must be set before onCreateView, which calls
 * cybersourceController right away.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.PaymentController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class PaymentViewCardFragment_MembersInjector implements MembersInjector<PaymentViewCardFragment> {
  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<CyberSourceController> cybersourceControllerProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers.
   */
  public PaymentViewCardFragment_MembersInjector(
      Provider<PaymentController> paymentControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider) {
    this.paymentControllerProvider = paymentControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.cybersourceControllerProvider = cybersourceControllerProvider;
  }

  public static MembersInjector<PaymentViewCardFragment> create(
      Provider<PaymentController> paymentControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider) {
    return new PaymentViewCardFragment_MembersInjector(paymentControllerProvider, busyDialogControllerProvider, cybersourceControllerProvider);
  }

  @Override
  public void injectMembers(PaymentViewCardFragment instance) {
    // Payment goes first and CyberSource last. Each get() runs just before its field is written,
    // so a provider that throws leaves the later fields unset.
    injectPaymentController(instance, paymentControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectCybersourceController(instance, cybersourceControllerProvider.get());
  }

  public static void injectPaymentController(PaymentViewCardFragment instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectBusyDialogController(PaymentViewCardFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  /**
   * A direct field write like the other two setters, with no null check.
   */
  public static void injectCybersourceController(PaymentViewCardFragment instance,
      CyberSourceController cybersourceController) {
    instance.cybersourceController = cybersourceController;
  }
}
