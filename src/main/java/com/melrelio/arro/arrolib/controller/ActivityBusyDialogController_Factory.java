/*
 * A Dagger factory that builds an ActivityBusyDialogController from a provided activity. get asks
 * the provider for an activity on every call, so each call creates a new controller. newInstance
 * lets a caller pass the activity directly.
 */
package com.melrelio.arro.arrolib.controller;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityBusyDialogController_Factory implements Factory<ActivityBusyDialogController> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityBusyDialogController_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityBusyDialogController get() {
    return newInstance(activityProvider.get());
  }

  public static ActivityBusyDialogController_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new ActivityBusyDialogController_Factory(activityProvider);
  }

  public static ActivityBusyDialogController newInstance(AppCompatActivity activity) {
    return new ActivityBusyDialogController(activity);
  }
}
