/*
 * Builds MapController for Dagger by holding one javax.inject.Provider per constructor dependency
 * and reading each one when an instance is requested. get reads all 22 providers and passes their
 * values in constructor order to newInstance, which calls the MapController constructor. Whether
 * those values are shared or new each time depends on how each dependency is bound, not on this
 * factory. create is the static entry point used to build the factory with its providers.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.TokenInvalidHandler;
import com.melrelio.arro.controller.model.CameraController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph obtains MapController instances only through get.
 */
public final class MapController_Factory implements Factory<MapController> {
  /**
   * Each field holds a provider rather than an instance, so a dependency is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<GeocodeClient> geocodeClientProvider;

  private final Provider<ConsumerGoogleLocationController> locationControllerProvider;

  private final Provider<AvailabilityController> availabilityControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<TelemetryController> telemetryControllerProvider;

  private final Provider<MarkerController> markerControllerProvider;

  private final Provider<CameraController> cameraControllerProvider;

  private final Provider<RateUsController> rateUsControllerProvider;

  private final Provider<PromoViewController> promoViewControllerProvider;

  private final Provider<LocationSelectionController> locationSelectionControllerProvider;

  private final Provider<ConfirmationController> confirmationControllerProvider;

  private final Provider<RequestingOrderController> requestingOrderControllerProvider;

  private final Provider<TripProgressController> tripProgressControllerProvider;

  /**
   * Supplies the ArroMarketController argument; its name differs from the constructor parameter,
   * but its position in the argument list is what matters.
   */
  private final Provider<ArroMarketController> marketControllerProvider;

  private final Provider<ContactSupportButtonController> contactSupportButtonControllerProvider;

  private final Provider<CheckinConfirmController> checkinConfirmControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<TripCompletedDialogController> tripCompletedDialogControllerProvider;

  private final Provider<TokenController> tokenControllerProvider;

  private final Provider<TokenInvalidHandler> tokenInvalidHandlerProvider;

  /**
   * Stores all 22 providers without calling any of them, so building the factory never constructs
   * a dependency.
   */
  public MapController_Factory(
      Provider<GeocodeClient> geocodeClientProvider,
      Provider<ConsumerGoogleLocationController> locationControllerProvider,
      Provider<AvailabilityController> availabilityControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<TelemetryController> telemetryControllerProvider,
      Provider<MarkerController> markerControllerProvider,
      Provider<CameraController> cameraControllerProvider,
      Provider<RateUsController> rateUsControllerProvider,
      Provider<PromoViewController> promoViewControllerProvider,
      Provider<LocationSelectionController> locationSelectionControllerProvider,
      Provider<ConfirmationController> confirmationControllerProvider,
      Provider<RequestingOrderController> requestingOrderControllerProvider,
      Provider<TripProgressController> tripProgressControllerProvider,
      Provider<ArroMarketController> marketControllerProvider,
      Provider<ContactSupportButtonController> contactSupportButtonControllerProvider,
      Provider<CheckinConfirmController> checkinConfirmControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<TripCompletedDialogController> tripCompletedDialogControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<TokenInvalidHandler> tokenInvalidHandlerProvider) {
    // The assignments follow the parameter order, which matches the MapController constructor.
    this.geocodeClientProvider = geocodeClientProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.availabilityControllerProvider = availabilityControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.telemetryControllerProvider = telemetryControllerProvider;
    this.markerControllerProvider = markerControllerProvider;
    this.cameraControllerProvider = cameraControllerProvider;
    this.rateUsControllerProvider = rateUsControllerProvider;
    this.promoViewControllerProvider = promoViewControllerProvider;
    this.locationSelectionControllerProvider = locationSelectionControllerProvider;
    this.confirmationControllerProvider = confirmationControllerProvider;
    this.requestingOrderControllerProvider = requestingOrderControllerProvider;
    this.tripProgressControllerProvider = tripProgressControllerProvider;
    this.marketControllerProvider = marketControllerProvider;
    this.contactSupportButtonControllerProvider = contactSupportButtonControllerProvider;
    this.checkinConfirmControllerProvider = checkinConfirmControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.tripCompletedDialogControllerProvider = tripCompletedDialogControllerProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.tokenInvalidHandlerProvider = tokenInvalidHandlerProvider;
  }

  /**
   * Each call builds a new MapController, so any sharing of the controller depends on the
   * enclosing binding.
   */
  @Override
  public MapController get() {
    // Providers are read in constructor order, from geocode client to invalid-token handler. All
    // 22 parameter types are distinct, so putting any two arguments in the wrong order would fail
    // to compile rather than silently swap dependencies.
    return newInstance(geocodeClientProvider.get(), locationControllerProvider.get(), availabilityControllerProvider.get(), orderControllerProvider.get(), messageControllerProvider.get(), navigationControllerProvider.get(), telemetryControllerProvider.get(), markerControllerProvider.get(), cameraControllerProvider.get(), rateUsControllerProvider.get(), promoViewControllerProvider.get(), locationSelectionControllerProvider.get(), confirmationControllerProvider.get(), requestingOrderControllerProvider.get(), tripProgressControllerProvider.get(), marketControllerProvider.get(), contactSupportButtonControllerProvider.get(), checkinConfirmControllerProvider.get(), paymentControllerProvider.get(), tripCompletedDialogControllerProvider.get(), tokenControllerProvider.get(), tokenInvalidHandlerProvider.get());
  }

  /**
   * Static entry point that takes the same 22 providers in the same order and returns a new
   * factory.
   */
  public static MapController_Factory create(
      Provider<GeocodeClient> geocodeClientProvider,
      Provider<ConsumerGoogleLocationController> locationControllerProvider,
      Provider<AvailabilityController> availabilityControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<TelemetryController> telemetryControllerProvider,
      Provider<MarkerController> markerControllerProvider,
      Provider<CameraController> cameraControllerProvider,
      Provider<RateUsController> rateUsControllerProvider,
      Provider<PromoViewController> promoViewControllerProvider,
      Provider<LocationSelectionController> locationSelectionControllerProvider,
      Provider<ConfirmationController> confirmationControllerProvider,
      Provider<RequestingOrderController> requestingOrderControllerProvider,
      Provider<TripProgressController> tripProgressControllerProvider,
      Provider<ArroMarketController> marketControllerProvider,
      Provider<ContactSupportButtonController> contactSupportButtonControllerProvider,
      Provider<CheckinConfirmController> checkinConfirmControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<TripCompletedDialogController> tripCompletedDialogControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<TokenInvalidHandler> tokenInvalidHandlerProvider) {
    // Returns a new factory each time; nothing is cached here.
    return new MapController_Factory(geocodeClientProvider, locationControllerProvider, availabilityControllerProvider, orderControllerProvider, messageControllerProvider, navigationControllerProvider, telemetryControllerProvider, markerControllerProvider, cameraControllerProvider, rateUsControllerProvider, promoViewControllerProvider, locationSelectionControllerProvider, confirmationControllerProvider, requestingOrderControllerProvider, tripProgressControllerProvider, marketControllerProvider, contactSupportButtonControllerProvider, checkinConfirmControllerProvider, paymentControllerProvider, tripCompletedDialogControllerProvider, tokenControllerProvider, tokenInvalidHandlerProvider);
  }

  /**
   * Builds a MapController directly from ready instances, skipping the providers; get uses it
   * after reading each provider.
   */
  public static MapController newInstance(GeocodeClient geocodeClient,
      ConsumerGoogleLocationController locationController,
      AvailabilityController availabilityController, OrderController orderController,
      MessageController messageController, NavigationController navigationController,
      TelemetryController telemetryController, MarkerController markerController,
      CameraController cameraController, RateUsController rateUsController,
      PromoViewController promoViewController,
      LocationSelectionController locationSelectionController,
      ConfirmationController confirmationController,
      RequestingOrderController requestingOrderController,
      TripProgressController tripProgressController, ArroMarketController arroMarketController,
      ContactSupportButtonController contactSupportButtonController,
      CheckinConfirmController checkinConfirmController, PaymentController paymentController,
      TripCompletedDialogController tripCompletedDialogController,
      TokenController tokenController, TokenInvalidHandler tokenInvalidHandler) {
    // Calls the injected constructor, which also registers the vehicle callback on the
    // availability controller it is given.
    return new MapController(geocodeClient, locationController, availabilityController, orderController, messageController, navigationController, telemetryController, markerController, cameraController, rateUsController, promoViewController, locationSelectionController, confirmationController, requestingOrderController, tripProgressController, arroMarketController, contactSupportButtonController, checkinConfirmController, paymentController, tripCompletedDialogController, tokenController, tokenInvalidHandler);
  }
}
