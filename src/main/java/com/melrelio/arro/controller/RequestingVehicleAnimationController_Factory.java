/*
 * Dagger factory that builds a RequestingVehicleAnimationController from the activity its provider
 * supplies. Each get() resolves the provider again and constructs a new controller through
 * newInstance, so any sharing of instances is left to the component that uses it.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.activity.ArroMainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestingVehicleAnimationController_Factory implements Factory<RequestingVehicleAnimationController> {
  private final Provider<ArroMainActivity> contextProvider;

  public RequestingVehicleAnimationController_Factory(Provider<ArroMainActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestingVehicleAnimationController get() {
    return newInstance(contextProvider.get());
  }

  public static RequestingVehicleAnimationController_Factory create(
      Provider<ArroMainActivity> contextProvider) {
    return new RequestingVehicleAnimationController_Factory(contextProvider);
  }

  public static RequestingVehicleAnimationController newInstance(ArroMainActivity context) {
    return new RequestingVehicleAnimationController(context);
  }
}
