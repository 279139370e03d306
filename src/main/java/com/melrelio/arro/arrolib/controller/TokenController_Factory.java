/*
 * Dagger factory for TokenController that keeps one provider per constructor argument. get reads
 * all three providers on every call and passes their values to newInstance, which calls the
 * constructor directly, so each get builds a new controller. create only wraps three providers
 * into a factory. The static newInstance lets a controller be built from plain values without any
 * providers.
 */
package com.melrelio.arro.arrolib.controller;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenController_Factory implements Factory<TokenController> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AuthClient> authClientProvider;

  private final Provider<ProfileController> profileControllerProvider;

  public TokenController_Factory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<AuthClient> authClientProvider, Provider<ProfileController> profileControllerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.authClientProvider = authClientProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public TokenController get() {
    // Providers are read in constructor order: configuration, then auth client, then profile
    // controller.
    return newInstance(appConfigurationProvider.get(), authClientProvider.get(), profileControllerProvider.get());
  }

  public static TokenController_Factory create(
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<AuthClient> authClientProvider,
      javax.inject.Provider<ProfileController> profileControllerProvider) {
    return new TokenController_Factory(appConfigurationProvider, authClientProvider, profileControllerProvider);
  }

  public static TokenController newInstance(AppConfiguration appConfiguration, AuthClient authClient,
      ProfileController profileController) {
    return new TokenController(appConfiguration, authClient, profileController);
  }
}
