/*
 * Supplies the TokenInvalidHandler binding by passing an ArroTokenInvalidHandler to
 * ApplicationModule.invalidHandler. Code that needs the general handler type gets whatever that
 * module method returns. get() resolves the handler from its provider and routes it through the
 * static invalidHandler, which throws if the module returns null.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.arrolib.util.TokenInvalidHandler;
import com.melrelio.arro.util.ArroTokenInvalidHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_InvalidHandlerFactory implements Factory<TokenInvalidHandler> {
  private final ApplicationModule module;

  private final Provider<ArroTokenInvalidHandler> tokenInvalidHandlerProvider;

  public ApplicationModule_InvalidHandlerFactory(
      ApplicationModule module,
      Provider<ArroTokenInvalidHandler> tokenInvalidHandlerProvider) {
    this.module = module;
    this.tokenInvalidHandlerProvider = tokenInvalidHandlerProvider;
  }

  /**
   * Each call fetches the handler again and calls the module method again. Nothing is cached here.
   */
  @Override
  public TokenInvalidHandler get() {
    return invalidHandler(module, tokenInvalidHandlerProvider.get());
  }

  public static ApplicationModule_InvalidHandlerFactory create(
      ApplicationModule module,
      Provider<ArroTokenInvalidHandler> tokenInvalidHandlerProvider) {
    return new ApplicationModule_InvalidHandlerFactory(module, tokenInvalidHandlerProvider);
  }

  public static TokenInvalidHandler invalidHandler(ApplicationModule instance,
      ArroTokenInvalidHandler tokenInvalidHandler) {
    return Preconditions.checkNotNullFromProvides(instance.invalidHandler(tokenInvalidHandler));
  }
}
