/*
 * Exposes MainActivityModule.context as a Dagger Factory for Context. The stored provider yields
 * the ArroMainActivity; get passes it to the static context method, which forwards to the module
 * and rejects a null result, so the Context handed out is that activity.
 */
package com.melrelio.arro.di.modules;

import android.content.Context;

import com.melrelio.arro.activity.ArroMainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ContextFactory implements Factory<Context> {
  private final Provider<ArroMainActivity> mainActivityProvider;

  public MainActivityModule_ContextFactory(Provider<ArroMainActivity> mainActivityProvider) {
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public Context get() {
    // The activity is fetched from the provider at call time, not when the factory is built.
    return context(mainActivityProvider.get());
  }

  public static MainActivityModule_ContextFactory create(
      Provider<ArroMainActivity> mainActivityProvider) {
    return new MainActivityModule_ContextFactory(mainActivityProvider);
  }

  public static Context context(ArroMainActivity instance) {
    // If the module ever returned null, checkNotNullFromProvides would throw instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(MainActivityModule.context(instance));
  }
}
