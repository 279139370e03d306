/*
 * Dagger members injector that sets the BusyDialogController on an existing
 * MainProfileImageController by delegating to ProfileImageController's injector, since this class
 * declares no injected members of its own. injectMembers resolves the provider on every call, so
 * each injection gets whatever that provider currently supplies.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileImageController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainProfileImageController_MembersInjector implements MembersInjector<MainProfileImageController> {
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public MainProfileImageController_MembersInjector(
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  public static MembersInjector<MainProfileImageController> create(
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new MainProfileImageController_MembersInjector(busyDialogControllerProvider);
  }

  @Override
  public void injectMembers(MainProfileImageController instance) {
    ProfileImageController_MembersInjector.injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }
}
