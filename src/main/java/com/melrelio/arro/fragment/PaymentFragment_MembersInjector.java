/*
 * Fills the six controller fields of a PaymentFragment from Dagger providers. The static create
 * factory builds an injector that holds one Provider per controller. injectMembers then asks each
 * provider for a value and hands it to the matching static inject method, which writes it straight
 * into the fragment's field. The static setters can also be called on their own to set a single
 * field. Because each setter only assigns, a provider that returns null leaves that field null.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PromoController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call gets whatever the provider
   * yields at that moment. Whether that is a shared instance or a new one depends on the
   * provider's binding.
   */
  private final Provider<MarketController> marketControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<PromoController> promoControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  /**
   * Only stores the six providers without calling them, so no controller is obtained until
   * injectMembers runs.
   */
  public PaymentFragment_MembersInjector(Provider<MarketController> marketControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<PromoController> promoControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.marketControllerProvider = marketControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.promoControllerProvider = promoControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  /**
   * Only forwards to the constructor, with the providers in the same order.
   */
  public static MembersInjector<PaymentFragment> create(
      Provider<MarketController> marketControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<PromoController> promoControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new PaymentFragment_MembersInjector(marketControllerProvider, profileControllerProvider, paymentControllerProvider, orderControllerProvider, promoControllerProvider, busyDialogControllerProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // Fields are filled in a fixed order, market first and busy dialog last. Each get() runs just
    // before its field is written, so if one provider throws, the fields after it stay unset.
    injectMarketController(instance, marketControllerProvider.get());
    injectProfileController(instance, profileControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
    injectOrderController(instance, orderControllerProvider.get());
    injectPromoController(instance, promoControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }

  /**
   * Writes the value straight into the fragment's field with no null check. The five methods below
   * follow the same pattern.
   */
  public static void injectMarketController(PaymentFragment instance,
      MarketController marketController) {
    instance.marketController = marketController;
  }

  public static void injectProfileController(PaymentFragment instance,
      ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectPaymentController(PaymentFragment instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectOrderController(PaymentFragment instance,
      OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectPromoController(PaymentFragment instance,
      PromoController promoController) {
    instance.promoController = promoController;
  }

  public static void injectBusyDialogController(PaymentFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }
}
