/*
 * Dagger factory that turns the provided SignupActivity into a Context through
 * SignupActivityModule.context, resolving the activity provider on each get call.
 */
package com.melrelio.arro.di.modules;

import android.content.Context;

import com.melrelio.arro.activity.SignupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupActivityModule_ContextFactory implements Factory<Context> {
  private final Provider<SignupActivity> activityProvider;

  public SignupActivityModule_ContextFactory(Provider<SignupActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(activityProvider.get());
  }

  public static SignupActivityModule_ContextFactory create(
      Provider<SignupActivity> activityProvider) {
    return new SignupActivityModule_ContextFactory(activityProvider);
  }

  /**
   * Rejects a null result with a NullPointerException, so a missing activity never reaches a
   * Context injection site.
   */
  public static Context context(SignupActivity activity) {
    return Preconditions.checkNotNullFromProvides(SignupActivityModule.context(activity));
  }
}
