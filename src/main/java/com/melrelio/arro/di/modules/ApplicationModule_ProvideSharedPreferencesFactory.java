/*
 * Supplies SharedPreferences to the graph. get() takes the Application from its provider at call
 * time and passes it to the module's own provider method, whose result must not be null. Nothing
 * is cached here, so each get() calls the module again.
 */
package com.melrelio.arro.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the app's SharedPreferences from the Application. ArroAppConfiguration is built on top
 * of it.
 */
public final class ApplicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  /**
   * Held as a Provider, so the Application is fetched when get() runs rather than when this
   * factory is built.
   */
  private final Provider<Application> appProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(ApplicationModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, appProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(ApplicationModule module,
      Provider<Application> appProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  /**
   * get() routes through here. A null from the module throws NullPointerException instead of
   * entering the graph.
   */
  public static SharedPreferences provideSharedPreferences(ApplicationModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(app));
  }
}
