/*
 * Builds MarkerController instances for Dagger: the constructor stores six Providers, and each
 * get() call pulls one value from every provider and passes them to newInstance, which calls the
 * MarkerController constructor directly. create is a static wrapper around the constructor.
 * newInstance lets code that already holds the six dependencies build a MarkerController without
 * providers. Whether the dependencies handed over are fresh or shared depends on the providers
 * passed in, not on this class.
 */
package com.melrelio.arro.controller;

import android.content.Context;

import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.MarketController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkerController_Factory implements Factory<MarkerController> {
  /**
   * Providers are stored rather than resolved values, so nothing is fetched until get() runs; each
   * provider is asked once per get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<MarketController> marketControllerProvider;

  private final Provider<RequestingVehicleAnimationController> requestingAnimationControllerProvider;

  private final Provider<PlaceSearchController> placeSearchControllerProvider;

  public MarkerController_Factory(
      Provider<Context> contextProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<MarketController> marketControllerProvider,
      Provider<RequestingVehicleAnimationController> requestingAnimationControllerProvider,
      Provider<PlaceSearchController> placeSearchControllerProvider) {
    this.contextProvider = contextProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.marketControllerProvider = marketControllerProvider;
    this.requestingAnimationControllerProvider = requestingAnimationControllerProvider;
    this.placeSearchControllerProvider = placeSearchControllerProvider;
  }

  @Override
  public MarkerController get() {
    // Dependencies are resolved in this fixed order, so if one provider throws, the providers
    // after it are not called and no MarkerController is built.
    return newInstance(
        contextProvider.get(),
        orderControllerProvider.get(),
        locationControllerProvider.get(),
        marketControllerProvider.get(),
        requestingAnimationControllerProvider.get(),
        placeSearchControllerProvider.get());
  }

  public static MarkerController_Factory create(
      Provider<Context> contextProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<MarketController> marketControllerProvider,
      Provider<RequestingVehicleAnimationController> requestingAnimationControllerProvider,
      Provider<PlaceSearchController> placeSearchControllerProvider) {
    return new MarkerController_Factory(
        contextProvider,
        orderControllerProvider,
        locationControllerProvider,
        marketControllerProvider,
        requestingAnimationControllerProvider,
        placeSearchControllerProvider);
  }

  /**
   * Argument order must match the MarkerController constructor exactly, with Context first and
   * PlaceSearchController last.
   */
  public static MarkerController newInstance(
      Context context,
      OrderController orderController,
      LocationController locationController,
      MarketController marketController,
      RequestingVehicleAnimationController requestingVehicleAnimationController,
      PlaceSearchController placeSearchController) {
    return new MarkerController(
        context,
        orderController,
        locationController,
        marketController,
        requestingVehicleAnimationController,
        placeSearchController);
  }
}
