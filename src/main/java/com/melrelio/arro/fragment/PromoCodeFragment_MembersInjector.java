/*
 * Fills the two injected fields of a PromoCodeFragment for Dagger. The constructor, or the static
 * create factory that wraps it, keeps one Provider per dependency. injectMembers asks each
 * provider for a value and passes it to the matching static setter. The setters write straight
 * into the fragment's fields, so they need same-package access, and either can be called alone to
 * set one field.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.PromoController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoCodeFragment_MembersInjector implements MembersInjector<PromoCodeFragment> {
  private final Provider<PromoController> promoControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public PromoCodeFragment_MembersInjector(Provider<PromoController> promoControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.promoControllerProvider = promoControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  public static MembersInjector<PromoCodeFragment> create(
      Provider<PromoController> promoControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new PromoCodeFragment_MembersInjector(promoControllerProvider, busyDialogControllerProvider);
  }

  @Override
  public void injectMembers(PromoCodeFragment instance) {
    // The promo controller is set before the busy-dialog controller, and each provider's get() is
    // called once per injectMembers call.
    injectPromoController(instance, promoControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }

  public static void injectPromoController(PromoCodeFragment instance,
      PromoController promoController) {
    instance.promoController = promoController;
  }

  public static void injectBusyDialogController(PromoCodeFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }
}
