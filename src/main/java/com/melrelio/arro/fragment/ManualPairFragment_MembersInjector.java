/*
 * Dagger members injector for ManualPairFragment. It holds one Provider for each of the fragment's
 * seven @Inject fields, and in injectMembers it asks each Provider for an instance and writes it
 * into the matching field. The Providers are stored at construction and queried on every
 * injectMembers call, so whether two fragments share a controller depends on how each Provider is
 * bound. The static inject methods assign single fields and can also be called on their own. The
 * writes go straight to the fragment's protected fields, which works because both classes share a
 * package.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PromoController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualPairFragment_MembersInjector implements MembersInjector<ManualPairFragment> {
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<PromoController> promoControllerProvider;

  private final Provider<CyberSourceController> cybersourceControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  /**
   * Arguments must come in this order. The constructor only stores them and asks no Provider for
   * anything until injectMembers runs.
   */
  public ManualPairFragment_MembersInjector(
      Provider<ProfileController> profileControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<PromoController> promoControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider,
      Provider<PaymentController> paymentControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.promoControllerProvider = promoControllerProvider;
    this.cybersourceControllerProvider = cybersourceControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
  }

  /**
   * Static factory that takes the same seven Providers, in the same order as the constructor, and
   * wraps them in a new injector.
   */
  public static MembersInjector<ManualPairFragment> create(
      Provider<ProfileController> profileControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<PromoController> promoControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider,
      Provider<PaymentController> paymentControllerProvider) {
    return new ManualPairFragment_MembersInjector(
        profileControllerProvider,
        orderControllerProvider,
        busyDialogControllerProvider,
        locationControllerProvider,
        promoControllerProvider,
        cybersourceControllerProvider,
        paymentControllerProvider);
  }

  /**
   * Fields are set in a fixed order, from the profile controller first to the payment controller
   * last. Each Provider's get runs once per call, so if one throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(ManualPairFragment instance) {
    injectProfileController(instance, profileControllerProvider.get());
    injectOrderController(instance, orderControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectLocationController(instance, locationControllerProvider.get());
    injectPromoController(instance, promoControllerProvider.get());
    injectCybersourceController(instance, cybersourceControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
  }

  /**
   * Each static helper is a plain field assignment with no null check, so passing null leaves that
   * fragment field null.
   */
  public static void injectProfileController(
      ManualPairFragment instance, ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectOrderController(
      ManualPairFragment instance, OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectBusyDialogController(
      ManualPairFragment instance, BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  public static void injectLocationController(
      ManualPairFragment instance, LocationController locationController) {
    instance.locationController = locationController;
  }

  public static void injectPromoController(
      ManualPairFragment instance, PromoController promoController) {
    instance.promoController = promoController;
  }

  public static void injectCybersourceController(
      ManualPairFragment instance, CyberSourceController cybersourceController) {
    instance.cybersourceController = cybersourceController;
  }

  public static void injectPaymentController(
      ManualPairFragment instance, PaymentController paymentController) {
    instance.paymentController = paymentController;
  }
}
