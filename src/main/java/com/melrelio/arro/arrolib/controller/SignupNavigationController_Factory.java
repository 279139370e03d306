/*
 * Builds SignupNavigationController instances from two providers, the lifecycle controller and the
 * sign-up activity. Both are resolved on every get, so each call makes a new controller; create
 * builds the factory, and newInstance builds a controller from resolved values.
 */
package com.melrelio.arro.arrolib.controller;

import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.arrolib.ActivityLifecycleController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupNavigationController_Factory implements Factory<SignupNavigationController> {
  private final Provider<ActivityLifecycleController> activityLifecycleControllerProvider;

  private final Provider<SignupActivity> activityProvider;

  public SignupNavigationController_Factory(
      Provider<ActivityLifecycleController> activityLifecycleControllerProvider,
      Provider<SignupActivity> activityProvider) {
    this.activityLifecycleControllerProvider = activityLifecycleControllerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SignupNavigationController get() {
    // Providers are read in the constructor's argument order: lifecycle controller first, then
    // activity.
    return newInstance(activityLifecycleControllerProvider.get(), activityProvider.get());
  }

  public static SignupNavigationController_Factory create(
      Provider<ActivityLifecycleController> activityLifecycleControllerProvider,
      Provider<SignupActivity> activityProvider) {
    return new SignupNavigationController_Factory(
        activityLifecycleControllerProvider, activityProvider);
  }

  public static SignupNavigationController newInstance(
      ActivityLifecycleController activityLifecycleController, SignupActivity activity) {
    return new SignupNavigationController(activityLifecycleController, activity);
  }
}
