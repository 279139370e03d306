/*
 * Supplies a Gson from ApplicationModule.provideBadgerGson, which takes no inputs, so the factory
 * holds only the module. Each get() calls that method again, and checkNotNullFromProvides turns a
 * null result into a NullPointerException.
 */
package com.melrelio.arro.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBadgerGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBadgerGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideBadgerGson(module);
  }

  public static ApplicationModule_ProvideBadgerGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBadgerGsonFactory(module);
  }

  public static Gson provideBadgerGson(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBadgerGson());
  }
}
