/*
 * Supplies a Gson from ApplicationModule.provideAuthGson, which takes no inputs, so the factory
 * holds only the module. Each get() calls that method again, and checkNotNullFromProvides turns a
 * null result into a NullPointerException.
 */
package com.melrelio.arro.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAuthGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAuthGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideAuthGson(module);
  }

  public static ApplicationModule_ProvideAuthGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAuthGsonFactory(module);
  }

  public static Gson provideAuthGson(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthGson());
  }
}
