/*
 * Fills the injected controller fields of a PaymentChooseTipFragment from seven providers passed
 * in at construction. The constructor and create only store the providers, and nothing is fetched
 * until injectMembers runs. injectMembers pulls one value from each provider and hands it to a
 * static setter. The first order and profile controllers go through
 * ChooseTipFragment_MembersInjector's setters, and the rest go through the setters declared here,
 * which write the fragment's own fields directly, so those fields must stay visible to this
 * package.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.MapController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentChooseTipFragment_MembersInjector
    implements MembersInjector<PaymentChooseTipFragment> {
  /**
   * With profileControllerProvider, feeds the ChooseTipFragment_MembersInjector setters, while
   * orderControllerProvider2 and profileControllerProvider2 feed this class's own setters, so each
   * of these two types is requested twice per injection.
   */
  private final Provider<OrderController> orderControllerProvider;

  private final Provider<ArroProfileController> profileControllerProvider;

  private final Provider<ArroProfileController> profileControllerProvider2;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<MapController> mapControllerProvider;

  private final Provider<OrderController> orderControllerProvider2;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public PaymentChooseTipFragment_MembersInjector(
      Provider<OrderController> orderControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<ArroProfileController> profileControllerProvider2,
      Provider<NavigationController> navigationControllerProvider,
      Provider<MapController> mapControllerProvider,
      Provider<OrderController> orderControllerProvider2,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.profileControllerProvider2 = profileControllerProvider2;
    this.navigationControllerProvider = navigationControllerProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.orderControllerProvider2 = orderControllerProvider2;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  /**
   * Equivalent to calling the constructor, and the argument order must match it exactly: two pairs
   * of parameters share a type, so swapping orderControllerProvider with orderControllerProvider2
   * (or the profile pair) would still compile but fill the wrong fields.
   */
  public static MembersInjector<PaymentChooseTipFragment> create(
      Provider<OrderController> orderControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<ArroProfileController> profileControllerProvider2,
      Provider<NavigationController> navigationControllerProvider,
      Provider<MapController> mapControllerProvider,
      Provider<OrderController> orderControllerProvider2,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new PaymentChooseTipFragment_MembersInjector(
        orderControllerProvider, profileControllerProvider, profileControllerProvider2, navigationControllerProvider, mapControllerProvider, orderControllerProvider2, busyDialogControllerProvider);
  }

  /**
   * Each provider's get() is called exactly once per injection, in this order, so if a provider
   * returns a new instance per call, the two order controllers and the two profile controllers set
   * here are distinct objects.
   */
  @Override
  public void injectMembers(PaymentChooseTipFragment instance) {
    ChooseTipFragment_MembersInjector.injectOrderController(instance, orderControllerProvider.get());
    ChooseTipFragment_MembersInjector.injectProfileController(instance, profileControllerProvider.get());
    // The setters below assign with no null check, so whatever a provider returns, null included,
    // is stored as is and overwrites any earlier value.
    injectProfileController(instance, profileControllerProvider2.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectMapController(instance, mapControllerProvider.get());
    injectOrderController(instance, orderControllerProvider2.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }

  public static void injectProfileController(PaymentChooseTipFragment instance,
      ArroProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectNavigationController(PaymentChooseTipFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectMapController(PaymentChooseTipFragment instance,
      MapController mapController) {
    instance.mapController = mapController;
  }

  public static void injectOrderController(PaymentChooseTipFragment instance,
      OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectBusyDialogController(PaymentChooseTipFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }
}
