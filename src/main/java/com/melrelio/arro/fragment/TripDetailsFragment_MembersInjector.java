/*
 * Sets the four @Inject controller fields of TripDetailsFragment from Dagger Providers. create
 * wraps the providers in an injector. injectMembers asks each provider for a value with get() and
 * passes it to the matching static inject method, which assigns the field directly. Each static
 * method can also be called on its own to set a single field.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.TripController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailsFragment_MembersInjector implements MembersInjector<TripDetailsFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call takes whatever every
   * provider returns at that moment.
   */
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<TripController> tripControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<LocationSelectionController> locationSelectionControllerProvider;

  public TripDetailsFragment_MembersInjector(
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<TripController> tripControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<LocationSelectionController> locationSelectionControllerProvider) {
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.tripControllerProvider = tripControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.locationSelectionControllerProvider = locationSelectionControllerProvider;
  }

  public static MembersInjector<TripDetailsFragment> create(
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<TripController> tripControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<LocationSelectionController> locationSelectionControllerProvider) {
    return new TripDetailsFragment_MembersInjector(busyDialogControllerProvider, tripControllerProvider, orderControllerProvider, locationSelectionControllerProvider);
  }

  /**
   * Must run before the fragment's onCreateView, which uses busyDialogController and
   * tripController right away.
   */
  @Override
  public void injectMembers(TripDetailsFragment instance) {
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectTripController(instance, tripControllerProvider.get());
    injectOrderController(instance, orderControllerProvider.get());
    injectLocationSelectionController(instance, locationSelectionControllerProvider.get());
  }

  /**
   * Works by direct field assignment, which relies on this class sharing the fragment's package so
   * the protected field is reachable.
   */
  public static void injectBusyDialogController(TripDetailsFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  public static void injectTripController(TripDetailsFragment instance,
      TripController tripController) {
    instance.tripController = tripController;
  }

  public static void injectOrderController(TripDetailsFragment instance,
      OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectLocationSelectionController(TripDetailsFragment instance,
      LocationSelectionController locationSelectionController) {
    instance.locationSelectionController = locationSelectionController;
  }
}
