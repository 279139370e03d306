/*
 * Dagger factory that builds ConsumerGoogleLocationController from an Application provider and a
 * PermissionController provider. create() only stores the two providers and resolves nothing. Each
 * get() call asks both providers for a value and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.melrelio.arro.controller;

import android.app.Application;

import com.melrelio.arro.arrolib.controller.PermissionController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumerGoogleLocationController_Factory implements Factory<ConsumerGoogleLocationController> {
  private final Provider<Application> applicationProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  public ConsumerGoogleLocationController_Factory(Provider<Application> applicationProvider,
      Provider<PermissionController> permissionControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.permissionControllerProvider = permissionControllerProvider;
  }

  @Override
  public ConsumerGoogleLocationController get() {
    // Provider values are passed in the constructor's parameter order: application first, then
    // permission controller.
    return newInstance(applicationProvider.get(), permissionControllerProvider.get());
  }

  public static ConsumerGoogleLocationController_Factory create(
      Provider<Application> applicationProvider,
      Provider<PermissionController> permissionControllerProvider) {
    return new ConsumerGoogleLocationController_Factory(applicationProvider, permissionControllerProvider);
  }

  public static ConsumerGoogleLocationController newInstance(Application application,
      PermissionController permissionController) {
    return new ConsumerGoogleLocationController(application, permissionController);
  }
}
