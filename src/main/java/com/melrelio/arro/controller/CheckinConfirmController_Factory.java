/*
 * Dagger factory for CheckinConfirmController: it stores providers for the main activity and the
 * OrderController, and on each get() resolves both and passes them to the constructor via
 * newInstance(); create() builds the factory without resolving anything.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.activity.ArroMainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinConfirmController_Factory implements Factory<CheckinConfirmController> {
  private final Provider<ArroMainActivity> mainActivityProvider;

  private final Provider<OrderController> orderControllerProvider;

  public CheckinConfirmController_Factory(Provider<ArroMainActivity> mainActivityProvider,
      Provider<OrderController> orderControllerProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.orderControllerProvider = orderControllerProvider;
  }

  @Override
  public CheckinConfirmController get() {
    // Both dependencies are pulled at call time, so the controller is bound to whichever activity
    // instance the provider supplies at that moment.
    return newInstance(mainActivityProvider.get(), orderControllerProvider.get());
  }

  public static CheckinConfirmController_Factory create(Provider<ArroMainActivity> mainActivityProvider, Provider<OrderController> orderControllerProvider) {
    return new CheckinConfirmController_Factory(mainActivityProvider, orderControllerProvider);
  }

  public static CheckinConfirmController newInstance(ArroMainActivity mainActivity, OrderController orderController) {
    return new CheckinConfirmController(mainActivity, orderController);
  }
}
