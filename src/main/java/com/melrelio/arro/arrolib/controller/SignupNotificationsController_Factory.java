/*
 * Dagger factory for SignupNotificationsController. get reads the activity from its provider on
 * every call and builds a new controller through newInstance, and create only wraps a provider
 * into a factory.
 */
package com.melrelio.arro.arrolib.controller;

import com.melrelio.arro.activity.SignupActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupNotificationsController_Factory implements Factory<SignupNotificationsController> {
  private final Provider<SignupActivity> activityProvider;

  public SignupNotificationsController_Factory(Provider<SignupActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SignupNotificationsController get() {
    return newInstance(activityProvider.get());
  }

  public static SignupNotificationsController_Factory create(
      javax.inject.Provider<SignupActivity> activityProvider) {
    return new SignupNotificationsController_Factory(activityProvider);
  }

  public static SignupNotificationsController newInstance(SignupActivity activity) {
    return new SignupNotificationsController(activity);
  }
}
