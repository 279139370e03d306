/*
 * Supplies PaymentController instances to the Dagger object graph. Each get() asks the four
 * providers for a value and passes them, in constructor order, to newInstance, which calls the
 * PaymentController constructor. create and newInstance let callers build the factory or the
 * controller directly. Nothing is cached here, so every get() builds a new controller; keeping one
 * shared instance is left to the graph's scoping.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.PaymentClient;
import com.melrelio.arro.arrolib.controller.TokenController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentController_Factory implements Factory<PaymentController> {
  private final Provider<ArroProfileController> profileControllerProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<PaymentClient> paymentClientProvider;

  private final Provider<TokenController> tokenControllerProvider;

  public PaymentController_Factory(
      Provider<ArroProfileController> profileControllerProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<PaymentClient> paymentClientProvider,
      Provider<TokenController> tokenControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.paymentClientProvider = paymentClientProvider;
    this.tokenControllerProvider = tokenControllerProvider;
  }

  @Override
  public PaymentController get() {
    // Arguments follow the constructor's order: the profile controller first, then the two clients
    // and the token controller.
    return newInstance(profileControllerProvider.get(), consumerClientProvider.get(), paymentClientProvider.get(), tokenControllerProvider.get());
  }

  public static PaymentController_Factory create(
      Provider<ArroProfileController> profileControllerProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<PaymentClient> paymentClientProvider,
      Provider<TokenController> tokenControllerProvider) {
    return new PaymentController_Factory(profileControllerProvider, consumerClientProvider, paymentClientProvider, tokenControllerProvider);
  }

  public static PaymentController newInstance(ArroProfileController profileController,
      ConsumerClient consumerClient, PaymentClient paymentClient,
      TokenController tokenController) {
    return new PaymentController(profileController, consumerClient, paymentClient, tokenController);
  }
}
