/*
 * Fills the three injected controller fields of a ScheduleRideFragment from its providers.
 * injectMembers asks each provider once per call and assigns the result, while the static inject
 * methods let a single field be set on its own. The fields are protected, so this class must stay
 * in the fragment's package.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.ConfirmationController;
import com.melrelio.arro.controller.OrderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleRideFragment_MembersInjector implements MembersInjector<ScheduleRideFragment> {
  private final Provider<OrderController> orderControllerProvider;

  private final Provider<ConfirmationController> confirmationControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public ScheduleRideFragment_MembersInjector(Provider<OrderController> orderControllerProvider,
      Provider<ConfirmationController> confirmationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.confirmationControllerProvider = confirmationControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  /**
   * Static factory with the same provider order as the constructor; it does nothing beyond
   * building the injector.
   */
  public static MembersInjector<ScheduleRideFragment> create(
      Provider<OrderController> orderControllerProvider,
      Provider<ConfirmationController> confirmationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new ScheduleRideFragment_MembersInjector(orderControllerProvider, confirmationControllerProvider, busyDialogControllerProvider);
  }

  @Override
  public void injectMembers(ScheduleRideFragment instance) {
    // get() runs on every injection, so whether fragments share a controller depends on how each
    // provider is bound, not on this class.
    injectOrderController(instance, orderControllerProvider.get());
    injectConfirmationController(instance, confirmationControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }

  public static void injectOrderController(ScheduleRideFragment instance,
      OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectConfirmationController(ScheduleRideFragment instance,
      ConfirmationController confirmationController) {
    instance.confirmationController = confirmationController;
  }

  public static void injectBusyDialogController(ScheduleRideFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }
}
