/*
 * Fills PromoCodeChooseFragment's three injected controller fields from Dagger providers. The
 * providers are stored at construction. injectMembers calls get() on each one and passes the
 * result to the matching static setter, which assigns the protected field directly from within the
 * same package.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PromoController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoCodeChooseFragment_MembersInjector implements MembersInjector<PromoCodeChooseFragment> {
   private final Provider<BusyDialogController> busyDialogControllerProvider;
   private final Provider<PromoController> promoControllerProvider;
   private final Provider<OrderController> orderControllerProvider;

   public PromoCodeChooseFragment_MembersInjector(Provider<BusyDialogController> busyDialogControllerProvider, Provider<PromoController> promoControllerProvider, Provider<OrderController> orderControllerProvider) {
      this.busyDialogControllerProvider = busyDialogControllerProvider;
      this.promoControllerProvider = promoControllerProvider;
      this.orderControllerProvider = orderControllerProvider;
   }

   public static MembersInjector<PromoCodeChooseFragment> create(Provider<BusyDialogController> busyDialogControllerProvider, Provider<PromoController> promoControllerProvider, Provider<OrderController> orderControllerProvider) {
      return new PromoCodeChooseFragment_MembersInjector(busyDialogControllerProvider, promoControllerProvider, orderControllerProvider);
   }

   /**
    * A fresh get() runs for each injection. The fields are set in the order busy dialog, promo,
    * order.
    */
   public void injectMembers(PromoCodeChooseFragment instance) {
      injectBusyDialogController(instance, this.busyDialogControllerProvider.get());
      injectPromoController(instance, this.promoControllerProvider.get());
      injectOrderController(instance, this.orderControllerProvider.get());
   }

   /**
    * The setters also let a single field be set on its own.
    */
   public static void injectBusyDialogController(PromoCodeChooseFragment instance, BusyDialogController busyDialogController) {
      instance.busyDialogController = busyDialogController;
   }

   public static void injectPromoController(PromoCodeChooseFragment instance, PromoController promoController) {
      instance.promoController = promoController;
   }

   public static void injectOrderController(PromoCodeChooseFragment instance, OrderController orderController) {
      instance.orderController = orderController;
   }
}
