/*
 * Returns a Gson from the module's provideGoogleGson, which needs no inputs. A null result is
 * rejected with NullPointerException, and a new module call happens on every get().
 */
package com.melrelio.arro.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGoogleGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGoogleGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGoogleGson(module);
  }

  public static ApplicationModule_ProvideGoogleGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGoogleGsonFactory(module);
  }

  public static Gson provideGoogleGson(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleGson());
  }
}
