/*
 * Supplies LocationSelectionController to Dagger from fifteen providers. They cover the order,
 * payment, navigation, availability, market, location, search, profile,
 * location-selection-finished, busy-dialog, manual-pair, geocoding, consumer API, token and trip
 * collaborators. The constructor only stores the providers. Each get() resolves every provider
 * once and passes the results in position to newInstance, which calls the controller's
 * constructor. The constructor, create, get and newInstance list the fifteen parameters in the
 * same fixed order, so a dependency change must be made in all four together.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.controller.model.LocationSelectionSearchController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSelectionController_Factory implements Factory<LocationSelectionController> {
  private final Provider<OrderController> orderControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<AvailabilityController> availabilityControllerProvider;

  /**
   * Typed as ArroMarketController rather than the arrolib MarketController that FareController
   * takes, although the field name is generic.
   */
  private final Provider<ArroMarketController> marketControllerProvider;

  /**
   * Supplies a ConsumerGoogleLocationController under the plain name locationController.
   */
  private final Provider<ConsumerGoogleLocationController> locationControllerProvider;

  /**
   * The only provider here whose type is imported from the controller.model package.
   */
  private final Provider<LocationSelectionSearchController> searchControllerProvider;

  /**
   * Typed as the arrolib ProfileController, not the ArroProfileController that
   * DriverMessageController depends on.
   */
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<LocationSelectionFinishedController> locationSelectionFinishedControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<ManualPairController> manualPairControllerProvider;

  /**
   * The geocoding client comes from the arrolib api package, next to ConsumerClient from the app's
   * own api package.
   */
  private final Provider<GoogleGeocodeClient> geocodeClientProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<TokenController> tokenControllerProvider;

  private final Provider<TripController> tripControllerProvider;

  /**
   * Stores each provider without calling it, so no dependency is created when the factory is
   * built.
   */
  public LocationSelectionController_Factory(Provider<OrderController> orderControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AvailabilityController> availabilityControllerProvider,
      Provider<ArroMarketController> marketControllerProvider,
      Provider<ConsumerGoogleLocationController> locationControllerProvider,
      Provider<LocationSelectionSearchController> searchControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<LocationSelectionFinishedController> locationSelectionFinishedControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<ManualPairController> manualPairControllerProvider,
      Provider<GoogleGeocodeClient> geocodeClientProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<TripController> tripControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.availabilityControllerProvider = availabilityControllerProvider;
    this.marketControllerProvider = marketControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.searchControllerProvider = searchControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.locationSelectionFinishedControllerProvider = locationSelectionFinishedControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.manualPairControllerProvider = manualPairControllerProvider;
    this.geocodeClientProvider = geocodeClientProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.tripControllerProvider = tripControllerProvider;
  }

  @Override
  public LocationSelectionController get() {
    // Each call resolves all fifteen providers from left to right before anything is constructed,
    // then returns a new LocationSelectionController. The argument positions must stay aligned
    // with newInstance's parameters.
    return newInstance(orderControllerProvider.get(), paymentControllerProvider.get(), navigationControllerProvider.get(), availabilityControllerProvider.get(), marketControllerProvider.get(), locationControllerProvider.get(), searchControllerProvider.get(), profileControllerProvider.get(), locationSelectionFinishedControllerProvider.get(), busyDialogControllerProvider.get(), manualPairControllerProvider.get(), geocodeClientProvider.get(), consumerClientProvider.get(), tokenControllerProvider.get(), tripControllerProvider.get());
  }

  /**
   * A static entry point that only wraps the providers in a new factory; nothing is resolved until
   * get() runs.
   */
  public static LocationSelectionController_Factory create(
      Provider<OrderController> orderControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AvailabilityController> availabilityControllerProvider,
      Provider<ArroMarketController> marketControllerProvider,
      Provider<ConsumerGoogleLocationController> locationControllerProvider,
      Provider<LocationSelectionSearchController> searchControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<LocationSelectionFinishedController> locationSelectionFinishedControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<ManualPairController> manualPairControllerProvider,
      Provider<GoogleGeocodeClient> geocodeClientProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<TripController> tripControllerProvider) {
    return new LocationSelectionController_Factory(orderControllerProvider, paymentControllerProvider, navigationControllerProvider, availabilityControllerProvider, marketControllerProvider, locationControllerProvider, searchControllerProvider, profileControllerProvider, locationSelectionFinishedControllerProvider, busyDialogControllerProvider, manualPairControllerProvider, geocodeClientProvider, consumerClientProvider, tokenControllerProvider, tripControllerProvider);
  }

  /**
   * Takes already-resolved instances so a caller can build the controller without providers, and
   * forwards them in the same order to the constructor.
   */
  public static LocationSelectionController newInstance(OrderController orderController,
      PaymentController paymentController, NavigationController navigationController,
      AvailabilityController availabilityController, ArroMarketController marketController,
      ConsumerGoogleLocationController locationController,
      LocationSelectionSearchController searchController, ProfileController profileController,
      LocationSelectionFinishedController locationSelectionFinishedController,
      BusyDialogController busyDialogController, ManualPairController manualPairController,
      GoogleGeocodeClient geocodeClient, ConsumerClient consumerClient,
      TokenController tokenController, TripController tripController) {
    return new LocationSelectionController(orderController, paymentController, navigationController, availabilityController, marketController, locationController, searchController, profileController, locationSelectionFinishedController, busyDialogController, manualPairController, geocodeClient, consumerClient, tokenController, tripController);
  }
}
