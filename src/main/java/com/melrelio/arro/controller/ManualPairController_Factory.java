/*
 * Builds ManualPairController instances for Dagger from one Provider per constructor dependency.
 * create wraps the providers in a factory. Each get call asks every provider for a value and
 * passes the values to newInstance, which calls the constructor in its parameter order. The
 * factory keeps no instance of its own, so whether dependencies are shared between controllers
 * depends on how each Provider is bound.
 */
package com.melrelio.arro.controller;

import android.content.Context;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualPairController_Factory implements Factory<ManualPairController> {
  /**
   * The providers are stored rather than their values, so dependencies are resolved on every get
   * call and not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<CyberSourceController> cybersourceControllerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  public ManualPairController_Factory(
      Provider<Context> contextProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    this.contextProvider = contextProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.cybersourceControllerProvider = cybersourceControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public ManualPairController get() {
    // Arguments are resolved in constructor order: context, order, CyberSource, navigation, busy
    // dialog, payment, location. Each get therefore yields a new controller.
    return newInstance(
        contextProvider.get(),
        orderControllerProvider.get(),
        cybersourceControllerProvider.get(),
        navigationControllerProvider.get(),
        busyDialogControllerProvider.get(),
        paymentControllerProvider.get(),
        locationControllerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it only stores the seven providers
   * and resolves none of them.
   */
  public static ManualPairController_Factory create(
      Provider<Context> contextProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    return new ManualPairController_Factory(
        contextProvider,
        orderControllerProvider,
        cybersourceControllerProvider,
        navigationControllerProvider,
        busyDialogControllerProvider,
        paymentControllerProvider,
        locationControllerProvider);
  }

  /**
   * Builds the controller directly from already-resolved instances, bypassing the providers.
   * Arguments are passed by position, so their order must match the ManualPairController
   * constructor.
   */
  public static ManualPairController newInstance(
      Context context,
      OrderController orderController,
      CyberSourceController cybersourceController,
      NavigationController navigationController,
      BusyDialogController busyDialogController,
      PaymentController paymentController,
      LocationController locationController) {
    return new ManualPairController(
        context,
        orderController,
        cybersourceController,
        navigationController,
        busyDialogController,
        paymentController,
        locationController);
  }
}
