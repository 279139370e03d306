/*
 * Dagger factory that builds a CancelTripDialogController from its single OrderController
 * provider; create() wraps the provider and newInstance() takes an already-resolved
 * OrderController.
 */
package com.melrelio.arro.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelTripDialogController_Factory implements Factory<CancelTripDialogController> {
  private final Provider<OrderController> orderControllerProvider;

  public CancelTripDialogController_Factory(Provider<OrderController> orderControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
  }

  @Override
  public CancelTripDialogController get() {
    // The provider is queried on every get(), so each call yields a new controller around whatever
    // OrderController the binding supplies.
    return newInstance(orderControllerProvider.get());
  }

  public static CancelTripDialogController_Factory create(Provider<OrderController> orderControllerProvider) {
    return new CancelTripDialogController_Factory(orderControllerProvider);
  }

  public static CancelTripDialogController newInstance(OrderController orderController) {
    return new CancelTripDialogController(orderController);
  }
}
