/*
 * Fills the three injected fields of TripCompleteFragment from providers. The constructor and
 * create only keep the providers, and injectMembers takes one value from each and passes it to the
 * matching static setter. Each setter assigns the fragment's protected field directly, which works
 * because both classes share one package.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.TripController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripCompleteFragment_MembersInjector implements MembersInjector<TripCompleteFragment> {
  private final Provider<OrderController> orderControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<TripController> tripControllerProvider;

  public TripCompleteFragment_MembersInjector(Provider<OrderController> orderControllerProvider, Provider<BusyDialogController> busyDialogControllerProvider, Provider<TripController> tripControllerProvider) {  
    this.orderControllerProvider = orderControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.tripControllerProvider = tripControllerProvider;
  }

  /**
   * Returns a new injector on every call, holding only the three providers.
   */
  public static MembersInjector<TripCompleteFragment> create(Provider<OrderController> orderControllerProvider, Provider<BusyDialogController> busyDialogControllerProvider, Provider<TripController> tripControllerProvider) {  
      return new TripCompleteFragment_MembersInjector(orderControllerProvider, busyDialogControllerProvider, tripControllerProvider);
  }

  @Override
  public void injectMembers(TripCompleteFragment instance) {  
    // Each provider is asked once per injected fragment, in field order.
    injectOrderController(instance, orderControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectTripController(instance, tripControllerProvider.get());
  }

  /**
   * Each static setter can also set its single field without the others.
   */
  public static void injectOrderController(TripCompleteFragment instance, OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectBusyDialogController(TripCompleteFragment instance, BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  public static void injectTripController(TripCompleteFragment instance, TripController tripController) {
    instance.tripController = tripController;
  }
}
