/*
 * Produces the registration flow's PasswordResetController for Dagger by delegating to
 * RegistrationActivityModule.providePasswordResetController. Providers for the auth client,
 * consumer client, token controller, busy dialog controller and registration navigation controller
 * are stored unresolved. get resolves all five in that order and calls the static method, which
 * invokes the module and throws if it returned null; the result is an ArroPasswordResetController.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.AuthClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.PasswordResetController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.controller.ArroRegistrationNavigationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationActivityModule_ProvidePasswordResetControllerFactory implements Factory<PasswordResetController> {
  private final Provider<AuthClient> authClientProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<TokenController> tokenControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  /**
   * Requests the registration navigation controller specifically, which is what ties password
   * reset to the registration screens.
   */
  private final Provider<ArroRegistrationNavigationController> regNavControllerProvider;

  /**
   * Only captures providers; nothing is created until get runs.
   */
  public RegistrationActivityModule_ProvidePasswordResetControllerFactory(
      Provider<AuthClient> authClientProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<ArroRegistrationNavigationController> regNavControllerProvider) {
    this.authClientProvider = authClientProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.regNavControllerProvider = regNavControllerProvider;
  }

  @Override
  public PasswordResetController get() {
    // Every dependency is resolved before construction, so any failing provider prevents the
    // controller from being created.
    return providePasswordResetController(authClientProvider.get(), consumerClientProvider.get(), tokenControllerProvider.get(), busyDialogControllerProvider.get(), regNavControllerProvider.get());
  }

  /**
   * Same result as the constructor, available as a static entry point for wiring code.
   */
  public static RegistrationActivityModule_ProvidePasswordResetControllerFactory create(
      Provider<AuthClient> authClientProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<ArroRegistrationNavigationController> regNavControllerProvider) {
    return new RegistrationActivityModule_ProvidePasswordResetControllerFactory(authClientProvider, consumerClientProvider, tokenControllerProvider, busyDialogControllerProvider, regNavControllerProvider);
  }

  /**
   * Callers holding the five dependencies can use this directly and still get the non-null check
   * on the module's result.
   */
  public static PasswordResetController providePasswordResetController(AuthClient authClient, ConsumerClient consumerClient, TokenController tokenController, BusyDialogController busyDialogController, ArroRegistrationNavigationController regNavController) {
    return Preconditions.checkNotNullFromProvides(RegistrationActivityModule.providePasswordResetController(authClient, consumerClient, tokenController, busyDialogController, regNavController));
  }
}
