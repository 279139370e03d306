package com.melrelio.arro.controller.model;

import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.controller.OrderController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CameraController instances for dependency injection from providers of the order and
 * location controllers. Each get call asks both providers for values and constructs a new
 * controller. The static create and newInstance methods let callers build the factory or a
 * controller directly.
 */
public final class CameraController_Factory implements Factory<CameraController> {
  private final Provider<OrderController> orderControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  public CameraController_Factory(Provider<OrderController> orderControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public CameraController get() {
    // Providers are read on every call, not once when the factory is built.
    return newInstance(orderControllerProvider.get(), locationControllerProvider.get());
  }

  public static CameraController_Factory create(Provider<OrderController> orderControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    return new CameraController_Factory(orderControllerProvider, locationControllerProvider);
  }

  public static CameraController newInstance(OrderController orderController,
      LocationController locationController) {
    return new CameraController(orderController, locationController);
  }
}
