/*
 * Builds ArroTokenInvalidHandler for the dependency graph. create() stores five providers, and
 * get() resolves them and hands the results to newInstance, which calls the handler's constructor.
 * Nothing is cached here, so each get() yields a new handler, and this factory by itself does not
 * enforce the handler's @Singleton.
 */
package com.melrelio.arro.util;

import android.app.Application;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.ActivityLifecycleController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.controller.PubnubMessageController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ArroTokenInvalidHandler. Every get() asks four of the providers again; the ProfileController provider is handed on, which breaks the cycle back to it.
 */
public final class ArroTokenInvalidHandler_Factory implements Factory<ArroTokenInvalidHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<PubnubMessageController> pubnubMessageControllerProvider;

  /**
   * Kept as a Provider and passed on unresolved, so a ProfileController is only obtained when
   * handleInvalidToken calls get() on it.
   */
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<ActivityLifecycleController> activityLifecycleControllerProvider;

  /**
   * Only stores the providers. None is called until get(), so building the factory creates no
   * dependencies.
   */
  public ArroTokenInvalidHandler_Factory(Provider<Application> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<PubnubMessageController> pubnubMessageControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<ActivityLifecycleController> activityLifecycleControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.pubnubMessageControllerProvider = pubnubMessageControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.activityLifecycleControllerProvider = activityLifecycleControllerProvider;
  }

  @Override
  public ArroTokenInvalidHandler get() {
    // Arguments are evaluated left to right and must match the constructor's parameter order. If
    // any provider throws, no handler is built.
    return newInstance(applicationProvider.get(), appConfigurationProvider.get(), pubnubMessageControllerProvider.get(), profileControllerProvider, activityLifecycleControllerProvider.get());
  }

  /**
   * Static entry point that just calls the constructor with the same five providers.
   */
  public static ArroTokenInvalidHandler_Factory create(Provider<Application> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<PubnubMessageController> pubnubMessageControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<ActivityLifecycleController> activityLifecycleControllerProvider) {
    return new ArroTokenInvalidHandler_Factory(applicationProvider, appConfigurationProvider, pubnubMessageControllerProvider, profileControllerProvider, activityLifecycleControllerProvider);
  }

  /**
   * Takes already-resolved values, except the ProfileController, which stays a Provider, and
   * forwards them unchanged to the constructor.
   */
  public static ArroTokenInvalidHandler newInstance(Application application, ArroAppConfiguration appConfiguration, PubnubMessageController pubnubMessageController, Provider<ProfileController> profileControllerProvider, ActivityLifecycleController activityLifecycleController) {
    return new ArroTokenInvalidHandler(application, appConfiguration, pubnubMessageController, profileControllerProvider, activityLifecycleController);
  }
}
