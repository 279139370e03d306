/*
 * Dagger factory for CancelScheduledDialogController: it holds providers for an OrderController, a
 * BusyDialogController and a NavigationController, and on each get() resolves all three and passes
 * them to the controller's constructor through newInstance().
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.arrolib.controller.BusyDialogController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelScheduledDialogController_Factory implements Factory<CancelScheduledDialogController> {
  private final Provider<OrderController> orderControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public CancelScheduledDialogController_Factory(Provider<OrderController> orderControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public CancelScheduledDialogController get() {
    // Dependencies are resolved per call rather than when the factory is built, so whether each
    // one is a fresh object or a shared one is decided by that provider's binding scope.
    return newInstance(orderControllerProvider.get(), busyDialogControllerProvider.get(), navigationControllerProvider.get());
  }

  /**
   * Entry point for wiring code; it only stores the providers, so nothing is resolved until get()
   * runs.
   */
  public static CancelScheduledDialogController_Factory create(Provider<OrderController> orderControllerProvider, Provider<BusyDialogController> busyDialogControllerProvider, Provider<NavigationController> navigationControllerProvider) {
    return new CancelScheduledDialogController_Factory(orderControllerProvider, busyDialogControllerProvider, navigationControllerProvider);
  }

  /**
   * Builds the controller directly from already-resolved dependencies, bypassing the providers.
   */
  public static CancelScheduledDialogController newInstance(OrderController orderController, BusyDialogController busyDialogController, NavigationController navigationController) {
    return new CancelScheduledDialogController(orderController, busyDialogController, navigationController);
  }
}
