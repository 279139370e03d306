/*
 * Fills the two injected fields of SavedLocationFragment through dagger's MembersInjector.
 * injectMembers calls get on each stored provider and hands the result to a static setter. Each
 * setter writes the fragment's protected field directly, which works because both classes share a
 * package.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.SavedLocationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedLocationFragment_MembersInjector
    implements MembersInjector<SavedLocationFragment> {
  private final Provider<SavedLocationController> savedLocationControllerProvider;
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public SavedLocationFragment_MembersInjector(
      Provider<SavedLocationController> savedLocationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.savedLocationControllerProvider = savedLocationControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  public static MembersInjector<SavedLocationFragment> create(
      Provider<SavedLocationController> savedLocationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    // Builds the same injector as the public constructor, with the providers in the same order.
    return new SavedLocationFragment_MembersInjector(
        savedLocationControllerProvider, busyDialogControllerProvider);
  }

  @Override
  public void injectMembers(SavedLocationFragment instance) {
    // The controller is assigned first, then the busy dialog controller; each comes from a fresh
    // get call on its provider.
    injectSavedLocationController(instance, savedLocationControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }

  public static void injectSavedLocationController(
      SavedLocationFragment instance, SavedLocationController savedLocationController) {
    instance.savedLocationController = savedLocationController;
  }

  public static void injectBusyDialogController(
      SavedLocationFragment instance, BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }
}
