/*
 * Dagger Factory for AnalyticsController: it holds one Provider per constructor argument and, when
 * asked, resolves them and calls the constructor through newInstance.
 */
package com.melrelio.arro.controller;

import android.app.Application;

import com.melrelio.arro.arrolib.controller.ProfileController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsController_Factory implements Factory<AnalyticsController> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProfileController> profileControllerProvider;

  public AnalyticsController_Factory(
      Provider<Application> applicationProvider,
      Provider<ProfileController> profileControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  /**
   * Does no caching of its own: every call resolves both providers anew and returns a freshly
   * constructed controller.
   */
  @Override
  public AnalyticsController get() {
    return newInstance(applicationProvider.get(), profileControllerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called, so the dependencies need
   * not be available yet at this point.
   */
  public static AnalyticsController_Factory create(
      Provider<Application> applicationProvider,
      Provider<ProfileController> profileControllerProvider) {
    return new AnalyticsController_Factory(applicationProvider, profileControllerProvider);
  }

  /** Proxies {@link AnalyticsController#AnalyticsController(Application, ProfileController)}. */
  public static AnalyticsController newInstance(
      Application application, ProfileController profileController) {
    return new AnalyticsController(application, profileController);
  }
}
