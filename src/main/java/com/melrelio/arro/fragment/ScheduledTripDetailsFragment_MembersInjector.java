/*
 * Assigns the seven injected controller fields of a ScheduledTripDetailsFragment. The constructor
 * and create take the seven providers in one fixed order. injectMembers draws one instance from
 * each provider and hands it to the matching static inject method, each of which writes exactly
 * one field. The fields are protected, so this class relies on sharing the fragment's package.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.CancelScheduledDialogController;
import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.ScheduledMarkerController;
import com.melrelio.arro.controller.TripController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledTripDetailsFragment_MembersInjector implements MembersInjector<ScheduledTripDetailsFragment> {
  /**
   * One provider per injected field, in the same order as the fragment declares its fields.
   */
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<TripController> tripControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<LocationSelectionController> locationSelectionControllerProvider;

  private final Provider<CancelScheduledDialogController> cancelScheduledDialogControllerProvider;

  private final Provider<ScheduledMarkerController> scheduledMarkerControllerProvider;

  public ScheduledTripDetailsFragment_MembersInjector(
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<TripController> tripControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<LocationSelectionController> locationSelectionControllerProvider,
      Provider<CancelScheduledDialogController> cancelScheduledDialogControllerProvider,
      Provider<ScheduledMarkerController> scheduledMarkerControllerProvider) {
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.tripControllerProvider = tripControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.locationSelectionControllerProvider = locationSelectionControllerProvider;
    this.cancelScheduledDialogControllerProvider = cancelScheduledDialogControllerProvider;
    this.scheduledMarkerControllerProvider = scheduledMarkerControllerProvider;
  }

  /**
   * Static factory taking the providers in constructor order. All seven parameter types differ, so
   * passing two of them in the wrong places fails to compile.
   */
  public static MembersInjector<ScheduledTripDetailsFragment> create(
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<TripController> tripControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<LocationSelectionController> locationSelectionControllerProvider,
      Provider<CancelScheduledDialogController> cancelScheduledDialogControllerProvider,
      Provider<ScheduledMarkerController> scheduledMarkerControllerProvider) {
    return new ScheduledTripDetailsFragment_MembersInjector(busyDialogControllerProvider, tripControllerProvider, orderControllerProvider, paymentControllerProvider, locationSelectionControllerProvider, cancelScheduledDialogControllerProvider, scheduledMarkerControllerProvider);
  }

  @Override
  public void injectMembers(ScheduledTripDetailsFragment instance) {
    // Fields are set in declaration order, with one get() per field per call. Injecting the same
    // fragment again overwrites each field with whatever its provider returns at that time.
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectTripController(instance, tripControllerProvider.get());
    injectOrderController(instance, orderControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
    injectLocationSelectionController(instance, locationSelectionControllerProvider.get());
    injectCancelScheduledDialogController(instance, cancelScheduledDialogControllerProvider.get());
    injectScheduledMarkerController(instance, scheduledMarkerControllerProvider.get());
  }

  /**
   * The static setters let one field be set on its own, without building a full injector.
   */
  public static void injectBusyDialogController(ScheduledTripDetailsFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  public static void injectTripController(ScheduledTripDetailsFragment instance,
      TripController tripController) {
    instance.tripController = tripController;
  }

  public static void injectOrderController(ScheduledTripDetailsFragment instance,
      OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectPaymentController(ScheduledTripDetailsFragment instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectLocationSelectionController(ScheduledTripDetailsFragment instance,
      LocationSelectionController locationSelectionController) {
    instance.locationSelectionController = locationSelectionController;
  }

  public static void injectCancelScheduledDialogController(ScheduledTripDetailsFragment instance,
      CancelScheduledDialogController cancelScheduledDialogController) {
    instance.cancelScheduledDialogController = cancelScheduledDialogController;
  }

  public static void injectScheduledMarkerController(ScheduledTripDetailsFragment instance,
      ScheduledMarkerController scheduledMarkerController) {
    // This is the marker controller that the fragment attaches to the map after a successful fetch
    // and detaches in onDestroy.
    instance.scheduledMarkerController = scheduledMarkerController;
  }
}
