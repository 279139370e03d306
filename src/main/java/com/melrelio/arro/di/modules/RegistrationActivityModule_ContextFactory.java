/*
 * Exposes RegistrationActivityModule.context as a Dagger Factory for Context. The provider yields
 * the RegistrationActivity; get passes it to the static context method, which forwards to the
 * module and rejects a null result, so injected Context values in this graph are that activity.
 */
package com.melrelio.arro.di.modules;

import android.content.Context;

import com.melrelio.arro.activity.RegistrationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationActivityModule_ContextFactory implements Factory<Context> {
  private final Provider<RegistrationActivity> activityProvider;

  public RegistrationActivityModule_ContextFactory(Provider<RegistrationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // The provider is consulted on each call rather than in the constructor.
    return context(activityProvider.get());
  }

  public static RegistrationActivityModule_ContextFactory create(
      Provider<RegistrationActivity> activityProvider) {
    return new RegistrationActivityModule_ContextFactory(activityProvider);
  }

  public static Context context(RegistrationActivity instance) {
    // A null returned by the module would make checkNotNullFromProvides throw here instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(RegistrationActivityModule.context(instance));
  }
}
