/*
 * Dagger factory that builds NavigationController from four injected providers. create only stores
 * the providers, and each call to get() asks them for their current values and constructs a new
 * controller. newInstance skips the providers and calls the constructor with ready values.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.fragment.MapFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationController_Factory implements Factory<NavigationController> {
  /**
   * Providers are held unresolved; nothing is fetched until get() runs.
   */
  private final Provider<ArroMainActivity> arroMainActivityProvider;

  private final Provider<MapFragment> mapFragmentProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  public NavigationController_Factory(Provider<ArroMainActivity> arroMainActivityProvider,
      Provider<MapFragment> mapFragmentProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    this.arroMainActivityProvider = arroMainActivityProvider;
    this.mapFragmentProvider = mapFragmentProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  /**
   * Arguments are fetched in constructor order: activity, map fragment, location controller,
   * analytics controller.
   */
  @Override
  public NavigationController get() {
    return new NavigationController(
        arroMainActivityProvider.get(),
        mapFragmentProvider.get(),
        locationControllerProvider.get(),
        analyticsControllerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; it fetches nothing from them.
   */
  public static NavigationController_Factory create(
      Provider<ArroMainActivity> arroMainActivityProvider,
      Provider<MapFragment> mapFragmentProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    return new NavigationController_Factory(
        arroMainActivityProvider,
        mapFragmentProvider,
        locationControllerProvider,
        analyticsControllerProvider);
  }

  /** Proxies {@link NavigationController#NavigationController(ArroMainActivity, MapFragment, LocationController, AnalyticsController)}. */
  public static NavigationController newInstance(ArroMainActivity activity,
      MapFragment mapFragment,
      LocationController locationController,
      AnalyticsController analyticsController) {
    return new NavigationController(activity, mapFragment, locationController, analyticsController);
  }
}
