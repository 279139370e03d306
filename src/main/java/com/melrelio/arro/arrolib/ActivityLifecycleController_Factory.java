/*
 * Dagger factory for ActivityLifecycleController. get() reads the Application from its provider
 * and calls the constructor through newInstance, building a new controller on each call with no
 * caching of its own. Each instance therefore registers its own lifecycle callbacks.
 */
package com.melrelio.arro.arrolib;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLifecycleController_Factory implements Factory<ActivityLifecycleController> {
  private final Provider<Application> applicationProvider;

  public ActivityLifecycleController_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityLifecycleController get() {
    return newInstance(applicationProvider.get());
  }

  public static ActivityLifecycleController_Factory create(
      Provider<Application> applicationProvider) {
    return new ActivityLifecycleController_Factory(applicationProvider);
  }

  public static ActivityLifecycleController newInstance(Application app) {
    return new ActivityLifecycleController(app);
  }
}
