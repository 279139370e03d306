/*
 * Returns the Timber.Tree that the module's provideLogger creates, with no inputs. A null result
 * throws NullPointerException, and every get() calls the module again.
 */
package com.melrelio.arro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

public final class ApplicationModule_ProvideLoggerFactory implements Factory<Timber.Tree> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Timber.Tree get() {
    return provideLogger(module);
  }

  public static ApplicationModule_ProvideLoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLoggerFactory(module);
  }

  public static Timber.Tree provideLogger(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
