/*
 * Dagger MembersInjector for PaymentChooseFragment. It holds one Provider per @Inject field, and
 * injectMembers takes a value from each provider and assigns it to the matching protected field.
 * The static inject methods each set a single field and can also be called on their own. The
 * fragment's controller fields stay null until injectMembers runs on it.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PazeController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sits in the fragment's package because it writes the protected fields directly.
 */
public final class PaymentChooseFragment_MembersInjector implements MembersInjector<PaymentChooseFragment> {
  private final Provider<MarketController> marketControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<ArroProfileController> profileControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<PazeController> pazeControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  /**
   * Providers are stored rather than resolved; get() is called only in injectMembers, so each
   * injection receives whatever the providers return at that moment.
   */
  public PaymentChooseFragment_MembersInjector(
      Provider<MarketController> marketControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<PazeController> pazeControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.marketControllerProvider = marketControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.pazeControllerProvider = pazeControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PaymentChooseFragment> create(
      Provider<MarketController> marketControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<PazeController> pazeControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new PaymentChooseFragment_MembersInjector(
        marketControllerProvider,
        paymentControllerProvider,
        profileControllerProvider,
        orderControllerProvider,
        pazeControllerProvider,
        busyDialogControllerProvider);
  }

  @Override
  public void injectMembers(PaymentChooseFragment instance) {
    injectMarketController(instance, marketControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
    injectProfileController(instance, profileControllerProvider.get());
    injectOrderController(instance, orderControllerProvider.get());
    injectPazeController(instance, pazeControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }

  /**
   * Each static helper assigns one field without any check, so a null argument leaves that field
   * null.
   */
  public static void injectMarketController(PaymentChooseFragment instance,
      MarketController marketController) {
    instance.marketController = marketController;
  }

  public static void injectPaymentController(PaymentChooseFragment instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectProfileController(PaymentChooseFragment instance,
      ArroProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectOrderController(PaymentChooseFragment instance,
      OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectPazeController(PaymentChooseFragment instance,
      PazeController pazeController) {
    instance.pazeController = pazeController;
  }

  public static void injectBusyDialogController(PaymentChooseFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }
}
