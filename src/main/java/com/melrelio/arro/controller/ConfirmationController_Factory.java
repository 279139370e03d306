/*
 * Builds ConfirmationController instances for Dagger. It holds one Provider for each of the
 * controller's fifteen constructor dependencies. Each get() call takes a value from every provider
 * and passes all of them to the constructor through newInstance. create() is the static way to
 * wire the providers in, and newInstance() lets a caller that already holds the dependencies build
 * the controller directly. Whether a provider returns a shared object or a new one depends on that
 * provider's own binding, not on this factory.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.TokenInvalidHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationController_Factory implements Factory<ConfirmationController> {
  /**
   * Each Provider field matches one ConfirmationController constructor parameter. The fields are
   * final and set once in the constructor, so the factory keeps no other state between calls.
   */
  private final Provider<OrderController> orderControllerProvider;

  private final Provider<TokenController> tokenControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<AvailabilityController> availabilityControllerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<CyberSourceController> cyberSourceControllerProvider;

  private final Provider<ConfirmationSearchController> searchControllerProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<ConfirmationMarkerController> markerControllerProvider;

  private final Provider<ArroMainActivity> activityProvider;

  private final Provider<UpfrontPricingDialogController> upfrontPricingDialogControllerProvider;

  private final Provider<PazeController> pazeControllerProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<TokenInvalidHandler> tokenInvalidHandlerProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is resolved until get() runs.
   * The parameter order matches the field order and the argument order that get() passes to
   * newInstance.
   */
  public ConfirmationController_Factory(Provider<OrderController> orderControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<AvailabilityController> availabilityControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<CyberSourceController> cyberSourceControllerProvider,
      Provider<ConfirmationSearchController> searchControllerProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<ConfirmationMarkerController> markerControllerProvider,
      Provider<ArroMainActivity> activityProvider,
      Provider<UpfrontPricingDialogController> upfrontPricingDialogControllerProvider,
      Provider<PazeController> pazeControllerProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<TokenInvalidHandler> tokenInvalidHandlerProvider) {
    // The providers are kept by reference and queried later, once per get() call.
    this.orderControllerProvider = orderControllerProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.availabilityControllerProvider = availabilityControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.cyberSourceControllerProvider = cyberSourceControllerProvider;
    this.searchControllerProvider = searchControllerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.markerControllerProvider = markerControllerProvider;
    this.activityProvider = activityProvider;
    this.upfrontPricingDialogControllerProvider = upfrontPricingDialogControllerProvider;
    this.pazeControllerProvider = pazeControllerProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.tokenInvalidHandlerProvider = tokenInvalidHandlerProvider;
  }

  @Override
  public ConfirmationController get() {
    // Calls every provider's get() in the constructor's parameter order on each call. An unscoped
    // provider therefore yields a new object for each ConfirmationController built. An exception
    // from any provider propagates out of this call, and no controller is built.
    return newInstance(orderControllerProvider.get(), tokenControllerProvider.get(), paymentControllerProvider.get(), availabilityControllerProvider.get(), navigationControllerProvider.get(), cyberSourceControllerProvider.get(), searchControllerProvider.get(), appConfigurationProvider.get(), markerControllerProvider.get(), activityProvider.get(), upfrontPricingDialogControllerProvider.get(), pazeControllerProvider.get(), consumerClientProvider.get(), busyDialogControllerProvider.get(), tokenInvalidHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor; the arguments pass straight through in the same order.
   */
  public static ConfirmationController_Factory create(
      Provider<OrderController> orderControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<AvailabilityController> availabilityControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<CyberSourceController> cyberSourceControllerProvider,
      Provider<ConfirmationSearchController> searchControllerProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<ConfirmationMarkerController> markerControllerProvider,
      Provider<ArroMainActivity> activityProvider,
      Provider<UpfrontPricingDialogController> upfrontPricingDialogControllerProvider,
      Provider<PazeController> pazeControllerProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<TokenInvalidHandler> tokenInvalidHandlerProvider) {
    return new ConfirmationController_Factory(orderControllerProvider, tokenControllerProvider, paymentControllerProvider, availabilityControllerProvider, navigationControllerProvider, cyberSourceControllerProvider, searchControllerProvider, appConfigurationProvider, markerControllerProvider, activityProvider, upfrontPricingDialogControllerProvider, pazeControllerProvider, consumerClientProvider, busyDialogControllerProvider, tokenInvalidHandlerProvider);
  }

  /**
   * Builds the controller from dependencies that are already resolved, without touching any
   * provider. get() goes through this method, so both paths construct the object the same way.
   * Every parameter has a distinct type, so passing arguments out of order fails to compile
   * instead of silently mixing up the wiring.
   */
  public static ConfirmationController newInstance(OrderController orderController,
      TokenController tokenController, PaymentController paymentController,
      AvailabilityController availabilityController, NavigationController navigationController,
      CyberSourceController cyberSourceController, ConfirmationSearchController searchController,
      ArroAppConfiguration appConfiguration, ConfirmationMarkerController markerController,
      ArroMainActivity activity, UpfrontPricingDialogController upfrontPricingDialogController,
      PazeController pazeController, ConsumerClient consumerClient,
      BusyDialogController busyDialogController, TokenInvalidHandler tokenInvalidHandler) {
    return new ConfirmationController(orderController, tokenController, paymentController, availabilityController, navigationController, cyberSourceController, searchController, appConfiguration, markerController, activity, upfrontPricingDialogController, pazeController, consumerClient, busyDialogController, tokenInvalidHandler);
  }
}
