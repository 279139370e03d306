/*
 * Builds PubnubMessageController through Dagger's Factory interface using one Provider per
 * constructor argument. get() asks each provider for a value and hands both to newInstance, which
 * calls the constructor, and create wraps the providers into a factory. This factory makes a new
 * controller on every get(); the @Singleton scope on the class is what limits it to one per
 * component.
 */
package com.melrelio.arro.controller;

import android.app.Application;

import com.melrelio.arro.ArroAppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubnubMessageController_Factory implements Factory<PubnubMessageController> {
  private final Provider<Application> applicationProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  public PubnubMessageController_Factory(
      Provider<Application> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public PubnubMessageController get() {
    return newInstance(applicationProvider.get(), appConfigurationProvider.get());
  }

  public static PubnubMessageController_Factory create(
      Provider<Application> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider) {
    return new PubnubMessageController_Factory(applicationProvider, appConfigurationProvider);
  }

  public static PubnubMessageController newInstance(
      Application application, ArroAppConfiguration appConfiguration) {
    return new PubnubMessageController(application, appConfiguration);
  }
}
