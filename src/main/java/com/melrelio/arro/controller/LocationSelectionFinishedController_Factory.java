/*
 * Dagger factory that builds LocationSelectionFinishedController from ten providers, one per
 * constructor argument. The constructor and create only store providers, and nothing is resolved
 * until get. get asks each provider for a value and passes them in constructor order to
 * newInstance. newInstance calls the controller's constructor directly, so each get returns a new
 * controller; whether its dependencies are shared depends on how each provider is bound.
 * newInstance can also build the controller from ready objects without any providers.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.TokenController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSelectionFinishedController_Factory implements Factory<LocationSelectionFinishedController> {
  /**
   * Each provider field matches one constructor parameter of the controller by type and position,
   * and the argument order in get and newInstance must match the controller's constructor.
   */
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<TokenController> tokenControllerProvider;

  private final Provider<GeocodeClient> geocodeClientProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ArroMarketController> marketControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public LocationSelectionFinishedController_Factory(
      Provider<ProfileController> profileControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<GeocodeClient> geocodeClientProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ArroMarketController> marketControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.geocodeClientProvider = geocodeClientProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.marketControllerProvider = marketControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public LocationSelectionFinishedController get() {
    // Resolves every provider on each invocation, in the order the constructor lists them, so a
    // change to the controller's constructor has to be mirrored here and in newInstance.
    return newInstance(profileControllerProvider.get(), orderControllerProvider.get(), tokenControllerProvider.get(), geocodeClientProvider.get(), locationControllerProvider.get(), marketControllerProvider.get(), paymentControllerProvider.get(), consumerClientProvider.get(), busyDialogControllerProvider.get(), navigationControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order; it resolves
   * none of them.
   */
  public static LocationSelectionFinishedController_Factory create(
      Provider<ProfileController> profileControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<GeocodeClient> geocodeClientProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ArroMarketController> marketControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new LocationSelectionFinishedController_Factory(profileControllerProvider, orderControllerProvider, tokenControllerProvider, geocodeClientProvider, locationControllerProvider, marketControllerProvider, paymentControllerProvider, consumerClientProvider, busyDialogControllerProvider, navigationControllerProvider);
  }

  /**
   * Builds the controller straight from already resolved objects; get funnels through here.
   */
  public static LocationSelectionFinishedController newInstance(
      ProfileController profileController, OrderController orderController,
      TokenController tokenController, GeocodeClient geocodeClient,
      LocationController locationController, ArroMarketController marketController,
      PaymentController paymentController, ConsumerClient consumerClient,
      BusyDialogController busyDialogController, NavigationController navigationController) {
    return new LocationSelectionFinishedController(profileController, orderController, tokenController, geocodeClient, locationController, marketController, paymentController, consumerClient, busyDialogController, navigationController);
  }
}
