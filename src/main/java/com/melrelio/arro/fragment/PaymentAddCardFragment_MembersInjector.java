/*
 * Fills the five @Inject fields of PaymentAddCardFragment from providers held by the injector. The
 * constructor, or create, keeps one provider per field; injectMembers asks each provider for a
 * value and assigns it through the matching static inject method. Those static methods can also be
 * called one at a time to set a single field. They write the protected fields directly, which
 * works because this class shares the fragment's package.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentAddCardFragment_MembersInjector
    implements MembersInjector<PaymentAddCardFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again and can
   * receive fresh instances.
   */
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<CyberSourceController> cybersourceControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  public PaymentAddCardFragment_MembersInjector(
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider,
      Provider<OrderController> orderControllerProvider) {
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.cybersourceControllerProvider = cybersourceControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
  }

  /**
   * Same as the constructor, taking its arguments in the same order.
   */
  public static MembersInjector<PaymentAddCardFragment> create(
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider,
      Provider<OrderController> orderControllerProvider) {
    return new PaymentAddCardFragment_MembersInjector(
        busyDialogControllerProvider,
        paymentControllerProvider,
        profileControllerProvider,
        cybersourceControllerProvider,
        orderControllerProvider);
  }

  @Override
  public void injectMembers(PaymentAddCardFragment instance) {
    // Every field must be filled before onCreateView, which calls cybersourceController at once;
    // none of these assignments depends on another, so their order is free.
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
    injectProfileController(instance, profileControllerProvider.get());
    injectCybersourceController(instance, cybersourceControllerProvider.get());
    injectOrderController(instance, orderControllerProvider.get());
  }

  public static void injectBusyDialogController(
      PaymentAddCardFragment instance, BusyDialogController busyDialogController) {
    // A plain field write with no null check, so a null from the provider leaves the field null.
    instance.busyDialogController = busyDialogController;
  }

  public static void injectPaymentController(
      PaymentAddCardFragment instance, PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectProfileController(
      PaymentAddCardFragment instance, ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectCybersourceController(
      PaymentAddCardFragment instance,
      CyberSourceController cybersourceController) {
    instance.cybersourceController = cybersourceController;
  }

  public static void injectOrderController(
      PaymentAddCardFragment instance, OrderController orderController) {
    instance.orderController = orderController;
  }
}
