/*
 * Dagger factory that builds a NetworkErrorController from providers of the Application and the
 * TokenInvalidHandler; create wraps the providers, and newInstance calls the constructor directly.
 */
package com.melrelio.arro.arrolib.controller;

import android.app.Application;

import com.melrelio.arro.arrolib.util.TokenInvalidHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkErrorController_Factory implements Factory<NetworkErrorController> {
  private final Provider<Application> arroApplicationProvider;

  private final Provider<TokenInvalidHandler> tokenInvalidHandlerProvider;

  public NetworkErrorController_Factory(
      Provider<Application> arroApplicationProvider,
      Provider<TokenInvalidHandler> tokenInvalidHandlerProvider) {
    this.arroApplicationProvider = arroApplicationProvider;
    this.tokenInvalidHandlerProvider = tokenInvalidHandlerProvider;
  }

  @Override
  public NetworkErrorController get() {
    // Both providers are resolved on every call and a new controller is built each time; this
    // factory keeps no instance.
    return newInstance(arroApplicationProvider.get(), tokenInvalidHandlerProvider.get());
  }

  public static NetworkErrorController_Factory create(Provider<Application> arroApplicationProvider,
      Provider<TokenInvalidHandler> tokenInvalidHandlerProvider) {
    return new NetworkErrorController_Factory(arroApplicationProvider, tokenInvalidHandlerProvider);
  }

  public static NetworkErrorController newInstance(Application arroApplication,
      TokenInvalidHandler tokenInvalidHandler) {
    return new NetworkErrorController(arroApplication, tokenInvalidHandler);
  }
}
