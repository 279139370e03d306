/*
 * Supplies PromoViewController instances through Dagger's Factory interface and holds one Provider
 * for each constructor argument. get() pulls a value from each provider and passes them to the
 * constructor via newInstance. create builds the factory from providers, while newInstance builds
 * the controller directly from ready values.
 */
package com.melrelio.arro.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoViewController_Factory implements Factory<PromoViewController> {
  private final Provider<PromoController> promoControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public PromoViewController_Factory(
      Provider<PromoController> promoControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.promoControllerProvider = promoControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public PromoViewController get() {
    // Every call asks each provider again and the factory keeps no instance, so whether
    // collaborators are shared depends on how those providers are scoped.
    return newInstance(
        promoControllerProvider.get(),
        orderControllerProvider.get(),
        navigationControllerProvider.get());
  }

  public static PromoViewController_Factory create(
      Provider<PromoController> promoControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new PromoViewController_Factory(
        promoControllerProvider, orderControllerProvider, navigationControllerProvider);
  }

  public static PromoViewController newInstance(
      PromoController promoController,
      OrderController orderController,
      NavigationController navigationController) {
    return new PromoViewController(promoController, orderController, navigationController);
  }
}
