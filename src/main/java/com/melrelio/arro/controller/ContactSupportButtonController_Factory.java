/*
 * Dagger factory for ContactSupportButtonController. It holds providers for PaymentController and
 * OrderController; create() only stores them, and each get() call draws a value from both and
 * hands them to newInstance, which invokes the @Inject constructor.
 */
package com.melrelio.arro.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportButtonController_Factory implements Factory<ContactSupportButtonController> {
  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  public ContactSupportButtonController_Factory(Provider<PaymentController> paymentControllerProvider,
      Provider<OrderController> orderControllerProvider) {
    this.paymentControllerProvider = paymentControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
  }

  @Override
  public ContactSupportButtonController get() {
    // Arguments follow the constructor's order: payment controller first, then order controller.
    return newInstance(paymentControllerProvider.get(), orderControllerProvider.get());
  }

  public static ContactSupportButtonController_Factory create(
      Provider<PaymentController> paymentControllerProvider,
      Provider<OrderController> orderControllerProvider) {
    return new ContactSupportButtonController_Factory(paymentControllerProvider, orderControllerProvider);
  }

  public static ContactSupportButtonController newInstance(PaymentController paymentController,
      OrderController orderController) {
    return new ContactSupportButtonController(paymentController, orderController);
  }
}
