/*
 * Builds TripProgressController instances for Dagger. It keeps one Provider for each constructor
 * dependency, and get() takes a value from each and passes them to newInstance in constructor
 * order. The static create method builds the factory from the providers, and newInstance builds
 * the controller directly from dependencies that are already resolved.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.model.CameraController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripProgressController_Factory implements Factory<TripProgressController> {
  /**
   * One provider per constructor parameter; each is asked for a value each time get() builds a
   * controller.
   */
  private final Provider<OrderController> orderControllerProvider;

  private final Provider<DriverMessageController> driverMessageControllerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<CancelTripDialogController> cancelTripDialogControllerProvider;

  private final Provider<CameraController> cameraControllerProvider;

  public TripProgressController_Factory(Provider<OrderController> orderControllerProvider,
      Provider<DriverMessageController> driverMessageControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<CancelTripDialogController> cancelTripDialogControllerProvider,
      Provider<CameraController> cameraControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.driverMessageControllerProvider = driverMessageControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.cancelTripDialogControllerProvider = cancelTripDialogControllerProvider;
    this.cameraControllerProvider = cameraControllerProvider;
  }

  @Override
  public TripProgressController get() {
    // Each provider is called once per get(), so each call returns a new controller. Whether the
    // dependencies are shared between controllers depends on how each provider is bound.
    return newInstance(orderControllerProvider.get(), driverMessageControllerProvider.get(), navigationControllerProvider.get(), busyDialogControllerProvider.get(), cancelTripDialogControllerProvider.get(), cameraControllerProvider.get());
  }

  public static TripProgressController_Factory create(
      Provider<OrderController> orderControllerProvider,
      Provider<DriverMessageController> driverMessageControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<CancelTripDialogController> cancelTripDialogControllerProvider,
      Provider<CameraController> cameraControllerProvider) {
    return new TripProgressController_Factory(orderControllerProvider, driverMessageControllerProvider, navigationControllerProvider, busyDialogControllerProvider, cancelTripDialogControllerProvider, cameraControllerProvider);
  }

  public static TripProgressController newInstance(OrderController orderController,
      DriverMessageController driverMessageController,
      NavigationController navigationController, BusyDialogController busyDialogController,
      CancelTripDialogController cancelTripDialogController, CameraController cameraController) {
    // Lets callers that already hold all six dependencies skip the providers.
    return new TripProgressController(orderController, driverMessageController, navigationController, busyDialogController, cancelTripDialogController, cameraController);
  }
}
