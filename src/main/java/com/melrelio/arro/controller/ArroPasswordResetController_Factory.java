/*
 * Dagger Factory for ArroPasswordResetController: it keeps five providers in constructor order
 * and, on each get, resolves all of them and passes the instances to the constructor through
 * newInstance.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.AuthClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.TokenController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArroPasswordResetController_Factory implements Factory<ArroPasswordResetController> {
  private final Provider<AuthClient> authClientProvider;

  /**
   * Supplies the ConsumerClient that ends up in the controller's consumerClient parameter, despite
   * this field's name.
   */
  private final Provider<ConsumerClient> passwordResetClientProvider;

  private final Provider<TokenController> tokenControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  /**
   * Requests the Arro subclass of the registration navigation controller, because the controller's
   * constructor accepts only that type for its navigation argument.
   */
  private final Provider<ArroRegistrationNavigationController> navigationControllerProvider;

  public ArroPasswordResetController_Factory(
      Provider<AuthClient> authClientProvider,
      Provider<ConsumerClient> passwordResetClientProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<ArroRegistrationNavigationController> navigationControllerProvider) {
    this.authClientProvider = authClientProvider;
    this.passwordResetClientProvider = passwordResetClientProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Nothing is cached here, so each call returns a new controller built from whatever the five
   * providers yield at that moment; the get calls follow the constructor's parameter order.
   */
  @Override
  public ArroPasswordResetController get() {
    return newInstance(
        authClientProvider.get(),
        passwordResetClientProvider.get(),
        tokenControllerProvider.get(),
        busyDialogControllerProvider.get(),
        navigationControllerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no dependency is resolved until get runs.
   */
  public static ArroPasswordResetController_Factory create(
      Provider<AuthClient> authClientProvider,
      Provider<ConsumerClient> passwordResetClientProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<ArroRegistrationNavigationController> navigationControllerProvider) {
    return new ArroPasswordResetController_Factory(
        authClientProvider,
        passwordResetClientProvider,
        tokenControllerProvider,
        busyDialogControllerProvider,
        navigationControllerProvider);
  }

  /**
   * Proxies {@link ArroPasswordResetController#ArroPasswordResetController(AuthClient,
   * ConsumerClient, TokenController, BusyDialogController, ArroRegistrationNavigationController)}.
   */
  public static ArroPasswordResetController newInstance(
      AuthClient authClient,
      ConsumerClient passwordResetClient,
      TokenController tokenController,
      BusyDialogController busyDialogController,
      ArroRegistrationNavigationController navigationController) {
    // Forwards the arguments positionally, so the ConsumerClient given as passwordResetClient
    // becomes the controller's consumerClient.
    return new ArroPasswordResetController(
        authClient,
        passwordResetClient,
        tokenController,
        busyDialogController,
        navigationController);
  }
}
