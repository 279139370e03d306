/*
 * Builds MarkerController instances for Dagger by wrapping
 * MainActivityModule.provideMarkerController. Six providers (context, order, location, market,
 * vehicle animation and place search) are stored unresolved when the factory is created. Every get
 * resolves all six in parameter order and hands them to the static provideMarkerController, which
 * calls the module and throws on a null result. Because the module method uses new, each get
 * produces a separate MarkerController.
 */
package com.melrelio.arro.di.modules;

import android.content.Context;

import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.controller.ArroMarketController;
import com.melrelio.arro.controller.MarkerController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PlaceSearchController;
import com.melrelio.arro.controller.RequestingVehicleAnimationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMarkerControllerFactory implements Factory<MarkerController> {
  /**
   * In the main activity graph this provider yields the activity, via the module's context
   * binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ArroMarketController> arroMarketControllerProvider;

  private final Provider<RequestingVehicleAnimationController> requestingVehicleAnimationControllerProvider;

  /**
   * Resolving this provider runs the module's own place search binding, so a get here also builds
   * a PlaceSearchController.
   */
  private final Provider<PlaceSearchController> placeSearchControllerProvider;

  /**
   * Stores providers only; no dependency is created until get is called, which allows the factory
   * to exist before its inputs are ready.
   */
  public MainActivityModule_ProvideMarkerControllerFactory(
      Provider<Context> contextProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ArroMarketController> arroMarketControllerProvider,
      Provider<RequestingVehicleAnimationController> requestingVehicleAnimationControllerProvider,
      Provider<PlaceSearchController> placeSearchControllerProvider) {
    this.contextProvider = contextProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.arroMarketControllerProvider = arroMarketControllerProvider;
    this.requestingVehicleAnimationControllerProvider = requestingVehicleAnimationControllerProvider;
    this.placeSearchControllerProvider = placeSearchControllerProvider;
  }

  @Override
  public MarkerController get() {
    // All six dependencies are resolved before construction starts, so a failure in any provider
    // stops the MarkerController from being created at all.
    return provideMarkerController(contextProvider.get(), orderControllerProvider.get(), locationControllerProvider.get(), arroMarketControllerProvider.get(), requestingVehicleAnimationControllerProvider.get(), placeSearchControllerProvider.get());
  }

  /**
   * Equivalent to the constructor; offered as a static entry point so graph wiring code can create
   * the factory without calling new.
   */
  public static MainActivityModule_ProvideMarkerControllerFactory create(
      Provider<Context> contextProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ArroMarketController> arroMarketControllerProvider,
      Provider<RequestingVehicleAnimationController> requestingVehicleAnimationControllerProvider,
      Provider<PlaceSearchController> placeSearchControllerProvider) {
    return new MainActivityModule_ProvideMarkerControllerFactory(contextProvider, orderControllerProvider, locationControllerProvider, arroMarketControllerProvider, requestingVehicleAnimationControllerProvider, placeSearchControllerProvider);
  }

  /**
   * Usable directly by code that already holds the six dependencies, still applying the same null
   * check on the module's result.
   */
  public static MarkerController provideMarkerController(Context context, OrderController orderController, LocationController locationController, ArroMarketController arroMarketController, RequestingVehicleAnimationController requestingVehicleAnimationController, PlaceSearchController placeSearchController) {
    return Preconditions.checkNotNullFromProvides(MainActivityModule.provideMarkerController(context, orderController, locationController, arroMarketController, requestingVehicleAnimationController, placeSearchController));
  }
}
