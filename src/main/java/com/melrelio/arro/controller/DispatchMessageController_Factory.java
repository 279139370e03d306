/*
 * Supplies DispatchMessageController to Dagger by taking an OrderController and an
 * ArroMainActivity from their providers and passing them to the constructor.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.activity.ArroMainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchMessageController_Factory implements Factory<DispatchMessageController> {
  private final Provider<OrderController> orderControllerProvider;

  private final Provider<ArroMainActivity> arroMainActivityProvider;

  public DispatchMessageController_Factory(Provider<OrderController> orderControllerProvider,
      Provider<ArroMainActivity> arroMainActivityProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.arroMainActivityProvider = arroMainActivityProvider;
  }

  @Override
  public DispatchMessageController get() {
    // Each call resolves both providers and constructs a new controller, which registers itself as
    // that order controller's dispatch-message listener.
    return newInstance(orderControllerProvider.get(), arroMainActivityProvider.get());
  }

  public static DispatchMessageController_Factory create(
      Provider<OrderController> orderControllerProvider,
      Provider<ArroMainActivity> arroMainActivityProvider) {
    return new DispatchMessageController_Factory(orderControllerProvider, arroMainActivityProvider);
  }

  /**
   * Lets a caller build the controller directly from instances it already has, without providers.
   */
  public static DispatchMessageController newInstance(OrderController orderController,
      ArroMainActivity arroMainActivity) {
    return new DispatchMessageController(orderController, arroMainActivity);
  }
}
