/*
 * Supplies TripCompletedDialogController instances from three providers. Each get() resolves every
 * provider and passes the results to newInstance in constructor order. The factory caches nothing,
 * so each get() builds a new controller with its own dialog reference.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.arrolib.controller.BusyDialogController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripCompletedDialogController_Factory
    implements Factory<TripCompletedDialogController> {
  private final Provider<TripController> tripControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public TripCompletedDialogController_Factory(
      Provider<TripController> tripControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.tripControllerProvider = tripControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  @Override
  public TripCompletedDialogController get() {
    return newInstance(
        tripControllerProvider.get(),
        orderControllerProvider.get(),
        busyDialogControllerProvider.get());
  }

  public static TripCompletedDialogController_Factory create(
      Provider<TripController> tripControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new TripCompletedDialogController_Factory(
        tripControllerProvider, orderControllerProvider, busyDialogControllerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three
   * dependencies.
   */
  public static TripCompletedDialogController newInstance(
      TripController tripController,
      OrderController orderController,
      BusyDialogController busyDialogController) {
    return new TripCompletedDialogController(tripController, orderController, busyDialogController);
  }
}
