/*
 * Builds TokenInterceptor instances for Dagger from two providers, one for the app configuration
 * and one for Gson.
 */
package com.melrelio.arro.arrolib.util;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TokenInterceptor; the Gson passed in is the auth one.
 */
public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Gson> gsonProvider;

  public TokenInterceptor_Factory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<Gson> gsonProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Each get() reads both providers again and builds a new interceptor; this factory keeps no
    // instance between calls.
    return newInstance(appConfigurationProvider.get(), gsonProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<AppConfiguration> appConfigurationProvider,
      Provider<Gson> gsonProvider) {
    return new TokenInterceptor_Factory(appConfigurationProvider, gsonProvider);
  }

  /**
   * Lets code that already holds both values build the interceptor directly, without going through
   * providers.
   */
  public static TokenInterceptor newInstance(AppConfiguration appConfiguration, Gson gson) {
    return new TokenInterceptor(appConfiguration, gson);
  }
}
