/*
 * Dagger factory for RequestingOrderController. It holds one Provider per constructor argument,
 * resolves all three whenever get() is called, and passes them to the constructor through
 * newInstance. Whether a controller is reused is decided by the component that uses this factory,
 * not here.
 */
package com.melrelio.arro.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestingOrderController_Factory implements Factory<RequestingOrderController> {
  private final Provider<OrderController> orderControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<CancelTripDialogController> cancelTripDialogControllerProvider;

  public RequestingOrderController_Factory(Provider<OrderController> orderControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<CancelTripDialogController> cancelTripDialogControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.cancelTripDialogControllerProvider = cancelTripDialogControllerProvider;
  }

  @Override
  public RequestingOrderController get() {
    // Each call asks every provider anew and builds a fresh controller, so two get() calls yield
    // two separate instances.
    return newInstance(orderControllerProvider.get(), paymentControllerProvider.get(), cancelTripDialogControllerProvider.get());
  }

  public static RequestingOrderController_Factory create(
      Provider<OrderController> orderControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<CancelTripDialogController> cancelTripDialogControllerProvider) {
    return new RequestingOrderController_Factory(orderControllerProvider, paymentControllerProvider, cancelTripDialogControllerProvider);
  }

  /**
   * Construction path shared by get() and by callers that already hold the three dependencies.
   */
  public static RequestingOrderController newInstance(OrderController orderController,
      PaymentController paymentController, CancelTripDialogController cancelTripDialogController) {
    return new RequestingOrderController(orderController, paymentController, cancelTripDialogController);
  }
}
