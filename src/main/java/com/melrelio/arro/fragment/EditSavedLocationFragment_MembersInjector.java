/*
 * Fills the two injected controller fields of EditSavedLocationFragment from Dagger providers.
 * create wraps both providers. On each call, injectMembers takes one instance from each provider
 * and assigns it through the static inject methods. Those methods write the protected fields
 * directly, which works because they share the fragment's package.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.SavedLocationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSavedLocationFragment_MembersInjector implements MembersInjector<EditSavedLocationFragment> {
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<SavedLocationController> savedLocationControllerProvider;

  public EditSavedLocationFragment_MembersInjector(
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<SavedLocationController> savedLocationControllerProvider) {
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.savedLocationControllerProvider = savedLocationControllerProvider;
  }

  public static MembersInjector<EditSavedLocationFragment> create(
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<SavedLocationController> savedLocationControllerProvider) {
    return new EditSavedLocationFragment_MembersInjector(busyDialogControllerProvider, savedLocationControllerProvider);
  }

  @Override
  public void injectMembers(EditSavedLocationFragment instance) {
    // The providers are queried on each injection, so each fragment gets whatever instance its
    // provider's scope yields.
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectSavedLocationController(instance, savedLocationControllerProvider.get());
  }

  public static void injectBusyDialogController(EditSavedLocationFragment instance,
      BusyDialogController busyDialogController) {
    // Same-package access to the protected field allows direct assignment without reflection.
    instance.busyDialogController = busyDialogController;
  }

  public static void injectSavedLocationController(EditSavedLocationFragment instance,
      SavedLocationController savedLocationController) {
    instance.savedLocationController = savedLocationController;
  }
}
