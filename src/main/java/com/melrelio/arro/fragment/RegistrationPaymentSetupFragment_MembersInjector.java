/*
 * Fills the injected fields of RegistrationPaymentSetupFragment through dagger's MembersInjector
 * interface. Six javax.inject providers are held from construction. injectMembers calls get on
 * each one in a fixed order and passes the result to a static setter that writes the matching
 * protected field. The static setters can also be called one at a time, and they can write those
 * fields only because this class is in the same package as the fragment.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PromoController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPaymentSetupFragment_MembersInjector
    implements MembersInjector<RegistrationPaymentSetupFragment> {
  /**
   * One provider per injected field of the fragment; get is called again on every injectMembers
   * call.
   */
  private final Provider<PaymentController> paymentControllerProvider;
  private final Provider<ArroProfileController> profileControllerProvider;
  private final Provider<BusyDialogController> busyDialogControllerProvider;
  private final Provider<PromoController> promoControllerProvider;
  private final Provider<CyberSourceController> cybersourceControllerProvider;
  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  public RegistrationPaymentSetupFragment_MembersInjector(
      Provider<PaymentController> paymentControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PromoController> promoControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider) {
    this.paymentControllerProvider = paymentControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.promoControllerProvider = promoControllerProvider;
    this.cybersourceControllerProvider = cybersourceControllerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor from the same six providers,
   * in the same order.
   */
  public static MembersInjector<RegistrationPaymentSetupFragment> create(
      Provider<PaymentController> paymentControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PromoController> promoControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider) {
    return new RegistrationPaymentSetupFragment_MembersInjector(paymentControllerProvider,
        profileControllerProvider, busyDialogControllerProvider, promoControllerProvider,
        cybersourceControllerProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(RegistrationPaymentSetupFragment instance) {
    // Order: payment, profile, busy dialog, promo, CyberSource, then app configuration; each value
    // is assigned straight to its field.
    injectPaymentController(instance, paymentControllerProvider.get());
    injectProfileController(instance, profileControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectPromoController(instance, promoControllerProvider.get());
    injectCybersourceController(instance, cybersourceControllerProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  /**
   * Each static setter does a plain field assignment with no null check, so whatever value is
   * passed in is stored as given.
   */
  public static void injectPaymentController(
      RegistrationPaymentSetupFragment instance, PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectProfileController(
      RegistrationPaymentSetupFragment instance, ArroProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectBusyDialogController(
      RegistrationPaymentSetupFragment instance, BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  public static void injectPromoController(
      RegistrationPaymentSetupFragment instance, PromoController promoController) {
    instance.promoController = promoController;
  }

  public static void injectCybersourceController(
      RegistrationPaymentSetupFragment instance, CyberSourceController cybersourceController) {
    instance.cybersourceController = cybersourceController;
  }

  public static void injectAppConfiguration(
      RegistrationPaymentSetupFragment instance, ArroAppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
