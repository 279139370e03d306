/*
 * Fills the four injected members of RegistrationChooseTipFragment. Two providers feed
 * ChooseTipFragment's members through that class's static setters. The other two feed this
 * subclass's busy-dialog controller and its own profileController field, which hides the
 * base-class field of the same name. injectMembers takes one value from each provider in a fixed
 * order, base members first and then subclass members; create only wraps the constructor.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.OrderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationChooseTipFragment_MembersInjector implements MembersInjector<RegistrationChooseTipFragment> {
  private final Provider<OrderController> orderControllerProvider;

  private final Provider<ArroProfileController> profileControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  /**
   * A second ArroProfileController provider, kept apart from profileControllerProvider because it
   * targets the subclass field rather than the base one.
   */
  private final Provider<ArroProfileController> registrationProfileControllerProvider;

  public RegistrationChooseTipFragment_MembersInjector(
      Provider<OrderController> orderControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<ArroProfileController> registrationProfileControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.registrationProfileControllerProvider = registrationProfileControllerProvider;
  }

  public static MembersInjector<RegistrationChooseTipFragment> create(
      Provider<OrderController> orderControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<ArroProfileController> registrationProfileControllerProvider) {
    return new RegistrationChooseTipFragment_MembersInjector(orderControllerProvider, profileControllerProvider, busyDialogControllerProvider, registrationProfileControllerProvider);
  }

  @Override
  public void injectMembers(RegistrationChooseTipFragment instance) {
    ChooseTipFragment_MembersInjector.injectOrderController(instance, orderControllerProvider.get());
    // Sets the base-class profile controller; the subclass field is filled separately below, so
    // both end up set.
    ChooseTipFragment_MembersInjector.injectProfileController(instance, profileControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectProfileController(instance, registrationProfileControllerProvider.get());
  }

  public static void injectBusyDialogController(RegistrationChooseTipFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  public static void injectProfileController(RegistrationChooseTipFragment instance,
      ArroProfileController profileController) {
    instance.profileController = profileController;
  }
}
