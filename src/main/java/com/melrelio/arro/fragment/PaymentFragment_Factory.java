/*
 * Builds PaymentFragment instances for Dagger. get creates a fresh fragment through newInstance,
 * then takes one value from each of four providers and passes it to the members injector, so each
 * call returns a new, fully injected fragment. The providers are fixed at construction and reused
 * on every call.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PromoController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFragment_Factory implements Factory<PaymentFragment> {
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<PromoController> promoControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public PaymentFragment_Factory(Provider<ProfileController> profileControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<PromoController> promoControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.promoControllerProvider = promoControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  @Override
  public PaymentFragment get() {
    // Field injection runs only after construction, so the fragment's no-argument constructor
    // cannot rely on these controllers.
    PaymentFragment instance = newInstance();
    PaymentFragment_MembersInjector.injectProfileController(instance, profileControllerProvider.get());
    PaymentFragment_MembersInjector.injectPaymentController(instance, paymentControllerProvider.get());
    PaymentFragment_MembersInjector.injectPromoController(instance, promoControllerProvider.get());
    PaymentFragment_MembersInjector.injectBusyDialogController(instance, busyDialogControllerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers are stored as given and are only
   * dereferenced inside get.
   */
  public static PaymentFragment_Factory create(
      Provider<ProfileController> profileControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<PromoController> promoControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new PaymentFragment_Factory(profileControllerProvider, paymentControllerProvider, promoControllerProvider, busyDialogControllerProvider);
  }

  /**
   * Returns an uninjected fragment, so a caller using this directly must supply the four
   * controllers itself.
   */
  public static PaymentFragment newInstance() {
    return new PaymentFragment();
  }
}
