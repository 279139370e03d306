/*
 * Dagger members injector that fills the six @Inject fields of ArroTripHistoryFragment from their
 * providers. injectMembers resolves each provider once per call, in field declaration order, and
 * hands the value to a static setter that writes the field directly. The static setters also let
 * other code inject a single field with a known value. Injection must finish before the fragment's
 * onResume, the first point where the fragment uses any of these fields.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.TripController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers; each injectMembers call fetches values from them again, so whether two
 * fragments share a controller depends on how the providers are scoped.
 */
public final class ArroTripHistoryFragment_MembersInjector
    implements MembersInjector<ArroTripHistoryFragment> {
  private final Provider<TripController> tripControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<LocationSelectionController> locationSelectionControllerProvider;

  /**
   * Providers are stored without null checks; a null one only fails when injectMembers runs.
   */
  public ArroTripHistoryFragment_MembersInjector(Provider<TripController> tripControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<LocationSelectionController> locationSelectionControllerProvider) {
    this.tripControllerProvider = tripControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.locationSelectionControllerProvider = locationSelectionControllerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, the interface through which fragments are
   * injected.
   */
  public static MembersInjector<ArroTripHistoryFragment> create(
      Provider<TripController> tripControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<LocationSelectionController> locationSelectionControllerProvider) {
    return new ArroTripHistoryFragment_MembersInjector(tripControllerProvider, busyDialogControllerProvider, orderControllerProvider, paymentControllerProvider, consumerClientProvider, locationSelectionControllerProvider);
  }

  @Override
  public void injectMembers(ArroTripHistoryFragment instance) {
    // The six fields are set one after another with no checks; a provider that throws leaves the
    // later fields unset.
    injectTripController(instance, tripControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectOrderController(instance, orderControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
    injectConsumerClient(instance, consumerClientProvider.get());
    injectLocationSelectionController(instance, locationSelectionControllerProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class sits in the same package
   * as the fragment; a null value is stored as is.
   */
  public static void injectTripController(ArroTripHistoryFragment instance,
      TripController tripController) {
    instance.tripController = tripController;
  }

  public static void injectBusyDialogController(ArroTripHistoryFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  public static void injectOrderController(ArroTripHistoryFragment instance,
      OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectPaymentController(ArroTripHistoryFragment instance,
      PaymentController paymentController) {
    // Set the same way as the other fields; maybeShowScheduled later reads it synchronously on
    // every resume.
    instance.paymentController = paymentController;
  }

  public static void injectConsumerClient(ArroTripHistoryFragment instance,
      ConsumerClient consumerClient) {
    instance.consumerClient = consumerClient;
  }

  public static void injectLocationSelectionController(ArroTripHistoryFragment instance,
      LocationSelectionController locationSelectionController) {
    instance.locationSelectionController = locationSelectionController;
  }
}
