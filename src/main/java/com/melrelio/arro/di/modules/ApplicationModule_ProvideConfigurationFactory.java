/*
 * Creates the ArroAppConfiguration from SharedPreferences by passing the preferences and the
 * module to the static helper. The helper calls the module method and rejects a null result. That
 * configuration is the input type for the base-configuration, header-interceptor and three
 * Retrofit factories in this package. A new module call happens on every get().
 */
package com.melrelio.arro.di.modules;

import android.content.SharedPreferences;

import com.melrelio.arro.ArroAppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConfigurationFactory implements Factory<ArroAppConfiguration> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideConfigurationFactory(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ArroAppConfiguration get() {
    // The SharedPreferences provider is queried on each call, never cached here.
    return provideConfiguration(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideConfigurationFactory create(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideConfigurationFactory(module, sharedPreferencesProvider);
  }

  public static ArroAppConfiguration provideConfiguration(
      ApplicationModule instance, SharedPreferences sharedPreferences) {
    // Null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConfiguration(sharedPreferences));
  }
}
