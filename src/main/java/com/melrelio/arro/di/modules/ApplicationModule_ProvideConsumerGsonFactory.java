/*
 * Returns a Gson from the module's provideConsumerGson, which takes no inputs. The helper throws
 * NullPointerException if the module returns null.
 */
package com.melrelio.arro.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideConsumerGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConsumerGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call runs the module method again, since this factory holds no instance.
    return provideConsumerGson(module);
  }

  public static ApplicationModule_ProvideConsumerGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideConsumerGsonFactory(module);
  }

  public static Gson provideConsumerGson(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsumerGson());
  }
}
