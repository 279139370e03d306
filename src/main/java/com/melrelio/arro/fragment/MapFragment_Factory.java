/*
 * Builds MapFragment instances for Dagger. get() creates the fragment through its empty
 * constructor and then fills its fields with MapFragment_MembersInjector's static setters. The six
 * providers are passed once, through the constructor or create(), and kept for every later get()
 * call.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.controller.MapController;
import com.melrelio.arro.controller.PaymentController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapFragment_Factory implements Factory<MapFragment> {
  /**
   * Handed to the fragment as a provider rather than resolved, so MapFragment asks it again on
   * every mapController() call.
   */
  private final Provider<MapController> mapControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<TokenController> tokenControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  public MapFragment_Factory(
      Provider<MapController> mapControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<PaymentController> paymentControllerProvider) {
    this.mapControllerProvider = mapControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
  }

  /**
   * Each get() builds a new fragment and calls get() on the other five providers at that moment.
   * The order of the inject calls does not matter, since each one sets a separate field.
   */
  @Override
  public MapFragment get() {
    MapFragment instance = newInstance();
    MapFragment_MembersInjector.injectMapControllerProvider(instance, mapControllerProvider);
    MapFragment_MembersInjector.injectBusyDialogController(instance, busyDialogControllerProvider.get());
    MapFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    MapFragment_MembersInjector.injectProfileController(instance, profileControllerProvider.get());
    MapFragment_MembersInjector.injectTokenController(instance, tokenControllerProvider.get());
    MapFragment_MembersInjector.injectPaymentController(instance, paymentControllerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MapFragment_Factory create(
      Provider<MapController> mapControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<PaymentController> paymentControllerProvider) {
    return new MapFragment_Factory(mapControllerProvider, busyDialogControllerProvider, locationControllerProvider, profileControllerProvider, tokenControllerProvider, paymentControllerProvider);
  }

  /**
   * Constructs the fragment without injecting anything. Its fields must be set before use, because
   * onCreateView reads them straight away.
   */
  public static MapFragment newInstance() {
    return new MapFragment();
  }
}
