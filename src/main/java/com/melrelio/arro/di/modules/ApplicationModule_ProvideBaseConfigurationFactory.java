/*
 * Supplies the AppConfiguration binding by handing the ArroAppConfiguration from its provider to
 * the module, which returns it as that type. get() resolves the provider and passes the value,
 * with the module, to the static helper. The static helper calls the module and rejects a null
 * result. The class keeps no cache, so each get() repeats both steps.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBaseConfigurationFactory implements Factory<AppConfiguration> {
  private final ApplicationModule module;

  private final Provider<ArroAppConfiguration> configurationProvider;

  public ApplicationModule_ProvideBaseConfigurationFactory(
      ApplicationModule module, Provider<ArroAppConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AppConfiguration get() {
    return provideBaseConfiguration(module, configurationProvider.get());
  }

  public static ApplicationModule_ProvideBaseConfigurationFactory create(
      ApplicationModule module, Provider<ArroAppConfiguration> configurationProvider) {
    return new ApplicationModule_ProvideBaseConfigurationFactory(module, configurationProvider);
  }

  public static AppConfiguration provideBaseConfiguration(
      ApplicationModule instance, ArroAppConfiguration configuration) {
    // A null from the module method throws NullPointerException here, so a missing value fails
    // during graph resolution rather than at its first use.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBaseConfiguration(configuration));
  }
}
