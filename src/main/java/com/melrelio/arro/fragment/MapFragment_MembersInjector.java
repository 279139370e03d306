/*
 * Fills the injected fields of an existing MapFragment. injectMembers resolves five providers when
 * it is called and assigns the results, while MapController stays a provider. Each static inject
 * method writes exactly one field directly. This works because the fields are protected and this
 * class is in the fragment's package, and MapFragment_Factory reuses the same static methods after
 * constructing a fragment.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.controller.MapController;
import com.melrelio.arro.controller.PaymentController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapController> mapControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<TokenController> tokenControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  public MapFragment_MembersInjector(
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
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<MapFragment> create(
      Provider<MapController> mapControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<PaymentController> paymentControllerProvider) {
    return new MapFragment_MembersInjector(mapControllerProvider, busyDialogControllerProvider, locationControllerProvider, profileControllerProvider, tokenControllerProvider, paymentControllerProvider);
  }

  /**
   * Must run before onCreateView, which uses tokenController, profileController and
   * paymentController right away.
   */
  @Override
  public void injectMembers(MapFragment instance) {
    injectMapControllerProvider(instance, mapControllerProvider);
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectLocationController(instance, locationControllerProvider.get());
    injectProfileController(instance, profileControllerProvider.get());
    injectTokenController(instance, tokenControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
  }

  /**
   * Stores the provider itself, to match MapFragment's Provider<MapController> field, so
   * resolution happens later inside the fragment.
   */
  public static void injectMapControllerProvider(MapFragment instance,
      Provider<MapController> mapControllerProvider) {
    instance.mapControllerProvider = mapControllerProvider;
  }

  /**
   * Like the setters below, this writes a single field with no checks, so the setters can run in
   * any order.
   */
  public static void injectBusyDialogController(MapFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  public static void injectLocationController(MapFragment instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  public static void injectProfileController(MapFragment instance,
      ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectTokenController(MapFragment instance,
      TokenController tokenController) {
    instance.tokenController = tokenController;
  }

  public static void injectPaymentController(MapFragment instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }
}
