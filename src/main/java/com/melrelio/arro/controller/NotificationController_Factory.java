/*
 * Dagger factory for NotificationController. create stores the two providers; each call to get()
 * asks them for the application and lifecycle controller and constructs a new instance.
 * newInstance builds one directly from ready values without touching any provider.
 */
package com.melrelio.arro.controller;

import android.app.Application;

import com.melrelio.arro.arrolib.ActivityLifecycleController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationController_Factory implements Factory<NotificationController> {
  private final Provider<Application> arroApplicationProvider;

  private final Provider<ActivityLifecycleController> activityLifecycleControllerProvider;

  public NotificationController_Factory(Provider<Application> arroApplicationProvider,
      Provider<ActivityLifecycleController> activityLifecycleControllerProvider) {
    this.arroApplicationProvider = arroApplicationProvider;
    this.activityLifecycleControllerProvider = activityLifecycleControllerProvider;
  }

  @Override
  public NotificationController get() {
    return new NotificationController(
        arroApplicationProvider.get(), activityLifecycleControllerProvider.get());
  }

  public static NotificationController_Factory create(
      Provider<Application> arroApplicationProvider,
      Provider<ActivityLifecycleController> activityLifecycleControllerProvider) {
    return new NotificationController_Factory(
        arroApplicationProvider, activityLifecycleControllerProvider);
  }

  /**
   * Proxies {@link NotificationController#NotificationController(Application,
   * ActivityLifecycleController)}.
   */
  public static NotificationController newInstance(Application arroApplication,
      ActivityLifecycleController activityLifecycleController) {
    return new NotificationController(arroApplication, activityLifecycleController);
  }
}
