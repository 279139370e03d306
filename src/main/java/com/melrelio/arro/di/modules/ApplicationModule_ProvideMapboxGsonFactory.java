/*
 * Returns a Gson from the module's provideMapboxGson, which takes no arguments. The static helper
 * rejects null with NullPointerException, and no instance is cached between calls.
 */
package com.melrelio.arro.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMapboxGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMapboxGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideMapboxGson(module);
  }

  public static ApplicationModule_ProvideMapboxGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMapboxGsonFactory(module);
  }

  public static Gson provideMapboxGson(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapboxGson());
  }
}
