/*
 * Dagger Factory for ArroRegistrationController: it keeps one Provider for each of the nine
 * constructor arguments and, on each get, resolves them all and passes the instances to the
 * constructor through newInstance. create and the public constructor only store the providers, so
 * no dependency is resolved before get.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.activity.RegistrationActivity;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.AuthClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.TokenController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArroRegistrationController_Factory implements Factory<ArroRegistrationController> {
  /**
   * Supplies the RegistrationActivity that becomes the first constructor argument and is passed on
   * to the inherited registration controller.
   */
  private final Provider<RegistrationActivity> registrationActivityProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<AuthClient> authClientProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  /**
   * Supplies the PaymentController that submitPayment uses to add a card and read the stored
   * payment methods.
   */
  private final Provider<PaymentController> paymentControllerProvider;

  /**
   * Typed as ArroProfileController because the constructor requires that subclass, whose
   * changeDefaultPaymentMethodIdOnProfile submitPayment calls.
   */
  private final Provider<ArroProfileController> profileControllerProvider;

  private final Provider<TokenController> tokenControllerProvider;

  /**
   * Requests the Arro navigation subclass, matching the constructor's parameter type.
   */
  private final Provider<ArroRegistrationNavigationController> registrationNavigationControllerProvider;

  /**
   * Supplies the busy dialog controller that submitPayment shows and hides around the card
   * submission.
   */
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  /**
   * Providers are stored as given; none is resolved or checked here.
   */
  public ArroRegistrationController_Factory(
      Provider<RegistrationActivity> registrationActivityProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<AuthClient> authClientProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<ArroRegistrationNavigationController> registrationNavigationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.registrationActivityProvider = registrationActivityProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.authClientProvider = authClientProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.registrationNavigationControllerProvider = registrationNavigationControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  /**
   * Every call resolves all nine providers in constructor order and returns a new controller;
   * nothing is cached, so two calls yield two distinct controllers.
   */
  @Override
  public ArroRegistrationController get() {
    return newInstance(
        registrationActivityProvider.get(),
        appConfigurationProvider.get(),
        authClientProvider.get(),
        consumerClientProvider.get(),
        paymentControllerProvider.get(),
        profileControllerProvider.get(),
        tokenControllerProvider.get(),
        registrationNavigationControllerProvider.get(),
        busyDialogControllerProvider.get());
  }

  /**
   * Static entry point taking the same nine providers, in the same order, as the public
   * constructor.
   */
  public static ArroRegistrationController_Factory create(
      Provider<RegistrationActivity> registrationActivityProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<AuthClient> authClientProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<ArroRegistrationNavigationController> registrationNavigationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new ArroRegistrationController_Factory(
        registrationActivityProvider,
        appConfigurationProvider,
        authClientProvider,
        consumerClientProvider,
        paymentControllerProvider,
        profileControllerProvider,
        tokenControllerProvider,
        registrationNavigationControllerProvider,
        busyDialogControllerProvider);
  }

  /**
   * Proxies {@link ArroRegistrationController#ArroRegistrationController(RegistrationActivity,
   * ArroAppConfiguration, AuthClient, ConsumerClient, PaymentController, ArroProfileController,
   * TokenController, ArroRegistrationNavigationController, BusyDialogController)}.
   */
  public static ArroRegistrationController newInstance(
      RegistrationActivity activity,
      ArroAppConfiguration appConfig,
      AuthClient authClient,
      ConsumerClient consumerClient,
      PaymentController paymentController,
      ArroProfileController profileController,
      TokenController tokenController,
      ArroRegistrationNavigationController regNavController,
      BusyDialogController busyDialogController) {
    // Arguments are passed positionally, so any change to the ArroRegistrationController
    // constructor's parameter order must be mirrored here and in get.
    return new ArroRegistrationController(
        activity,
        appConfig,
        authClient,
        consumerClient,
        paymentController,
        profileController,
        tokenController,
        regNavController,
        busyDialogController);
  }
}
