/*
 * Fills the two injected controller fields of a ChooseTipFragment from Dagger providers.
 * injectMembers asks each provider for an instance on every call and writes it straight into the
 * fragment's fields. Those fields must stay non-private for these same-package assignments to
 * compile. The static inject methods do the same single assignment for callers that already hold
 * an instance.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.OrderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseTipFragment_MembersInjector implements MembersInjector<ChooseTipFragment> {
  private final Provider<OrderController> orderControllerProvider;

  private final Provider<ArroProfileController> profileControllerProvider;

  public ChooseTipFragment_MembersInjector(
      Provider<OrderController> orderControllerProvider,
      Provider<ArroProfileController> profileControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  public static MembersInjector<ChooseTipFragment> create(
      Provider<OrderController> orderControllerProvider,
      Provider<ArroProfileController> profileControllerProvider) {
    return new ChooseTipFragment_MembersInjector(orderControllerProvider, profileControllerProvider);
  }

  @Override
  public void injectMembers(ChooseTipFragment instance) {
    // Both controllers must be set before onCreateView, which reads them to find the starting tip.
    injectOrderController(instance, orderControllerProvider.get());
    injectProfileController(instance, profileControllerProvider.get());
  }

  public static void injectOrderController(ChooseTipFragment instance,
      OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectProfileController(ChooseTipFragment instance,
      ArroProfileController profileController) {
    instance.profileController = profileController;
  }
}
