/*
 * Builds ArroRegistrationNavigationController instances from three providers. The constructor or
 * create() only stores them. Each get() pulls one value from every provider and passes them in
 * order to newInstance(), which calls the controller's constructor.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.activity.RegistrationActivity;
import com.melrelio.arro.arrolib.ActivityLifecycleController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ArroRegistrationNavigationController, bound to one RegistrationActivity.
 */
public final class ArroRegistrationNavigationController_Factory implements Factory<ArroRegistrationNavigationController> {
  private final Provider<ActivityLifecycleController> activityLifecycleControllerProvider;

  private final Provider<RegistrationActivity> registrationActivityProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  public ArroRegistrationNavigationController_Factory(Provider<ActivityLifecycleController> activityLifecycleControllerProvider,
      Provider<RegistrationActivity> registrationActivityProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    this.activityLifecycleControllerProvider = activityLifecycleControllerProvider;
    this.registrationActivityProvider = registrationActivityProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public ArroRegistrationNavigationController get() {
    // The providers are asked on every get(), not at construction, so the providers' own scoping
    // decides whether repeated get() calls share the lifecycle controller, activity and analytics
    // controller.
    return newInstance(activityLifecycleControllerProvider.get(), registrationActivityProvider.get(), analyticsControllerProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the providers without calling any of them.
   */
  public static ArroRegistrationNavigationController_Factory create(Provider<ActivityLifecycleController> activityLifecycleControllerProvider,
      Provider<RegistrationActivity> registrationActivityProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    return new ArroRegistrationNavigationController_Factory(activityLifecycleControllerProvider, registrationActivityProvider, analyticsControllerProvider);
  }

  /**
   * Builds the controller from ready values and skips the providers. The arguments follow the
   * controller's constructor: lifecycle controller, registration activity, analytics controller.
   */
  public static ArroRegistrationNavigationController newInstance(ActivityLifecycleController activityLifecycleController, RegistrationActivity registrationActivity, AnalyticsController analyticsController) {
    return new ArroRegistrationNavigationController(activityLifecycleController, registrationActivity, analyticsController);
  }
}
