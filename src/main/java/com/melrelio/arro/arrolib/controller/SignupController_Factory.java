/*
 * Builds SignupController instances for the dagger dependency graph. It keeps one Provider for
 * each constructor argument. On each get it pulls a value from every provider and passes them, in
 * constructor order, to newInstance, so each call yields a new controller. The static create
 * method builds the factory from providers. newInstance builds the controller from values already
 * in hand, without going through the graph.
 */
package com.melrelio.arro.arrolib.controller;

import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.controller.MessageController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PolicyController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupController_Factory implements Factory<SignupController> {
  /**
   * One provider for each SignupController constructor parameter, in the same order. Nothing is
   * resolved until get, so the values are read again for every controller built.
   */
  private final Provider<SignupActivity> activityProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<SignupNavigationController> navigationControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<TokenController> tokenControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<PolicyController> policyControllerProvider;

  private final Provider<MarketController> marketControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  /**
   * Only stores the providers; nothing is resolved or validated here, so an unusable provider
   * surfaces at the first get.
   */
  public SignupController_Factory(
      Provider<SignupActivity> activityProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SignupNavigationController> navigationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<PolicyController> policyControllerProvider,
      Provider<MarketController> marketControllerProvider,
      Provider<PaymentController> paymentControllerProvider) {
    this.activityProvider = activityProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.policyControllerProvider = policyControllerProvider;
    this.marketControllerProvider = marketControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
  }

  /**
   * Resolves all eleven providers on every call and builds a fresh controller. Whether the
   * collaborators are shared between controllers depends on how each provider is scoped, not on
   * this factory.
   */
  @Override
  public SignupController get() {
    return newInstance(
        activityProvider.get(),
        appConfigurationProvider.get(),
        navigationControllerProvider.get(),
        busyDialogControllerProvider.get(),
        tokenControllerProvider.get(),
        profileControllerProvider.get(),
        consumerClientProvider.get(),
        messageControllerProvider.get(),
        policyControllerProvider.get(),
        marketControllerProvider.get(),
        paymentControllerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static SignupController_Factory create(
      Provider<SignupActivity> activityProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SignupNavigationController> navigationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<PolicyController> policyControllerProvider,
      Provider<MarketController> marketControllerProvider,
      Provider<PaymentController> paymentControllerProvider) {
    return new SignupController_Factory(
        activityProvider,
        appConfigurationProvider,
        navigationControllerProvider,
        busyDialogControllerProvider,
        tokenControllerProvider,
        profileControllerProvider,
        consumerClientProvider,
        messageControllerProvider,
        policyControllerProvider,
        marketControllerProvider,
        paymentControllerProvider);
  }

  /**
   * Builds a controller directly from resolved values. The argument order mirrors the
   * SignupController constructor, so a new constructor parameter needs matching changes here, in
   * get, in create and in the provider fields.
   */
  public static SignupController newInstance(
      SignupActivity activity,
      AppConfiguration appConfiguration,
      SignupNavigationController navigationController,
      BusyDialogController busyDialogController,
      TokenController tokenController,
      ProfileController profileController,
      ConsumerClient consumerClient,
      MessageController messageController,
      PolicyController policyController,
      MarketController marketController,
      PaymentController paymentController) {
    return new SignupController(
        activity,
        appConfiguration,
        navigationController,
        busyDialogController,
        tokenController,
        profileController,
        consumerClient,
        messageController,
        policyController,
        marketController,
        paymentController);
  }
}
