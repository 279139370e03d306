/*
 * Supplies the BusyDialogController binding by handing a PersistentBusyDialogController to
 * ApplicationModule.busyDialogController. Code that asks for the general controller type gets
 * whatever that module method returns. get() fetches the persistent controller from its provider
 * and passes it through the static busyDialogController, which rejects a null result.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.PersistentBusyDialogController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_BusyDialogControllerFactory implements Factory<BusyDialogController> {
  private final ApplicationModule module;

  private final Provider<PersistentBusyDialogController> persistentBusyDialogControllerProvider;

  public ApplicationModule_BusyDialogControllerFactory(
      ApplicationModule module,
      Provider<PersistentBusyDialogController> persistentBusyDialogControllerProvider) {
    this.module = module;
    this.persistentBusyDialogControllerProvider = persistentBusyDialogControllerProvider;
  }

  /**
   * Each call fetches from the provider and calls the module method again. Whether the same
   * instance is reused depends on the provider, not on this class.
   */
  @Override
  public BusyDialogController get() {
    return busyDialogController(module, persistentBusyDialogControllerProvider.get());
  }

  public static ApplicationModule_BusyDialogControllerFactory create(
      ApplicationModule module,
      Provider<PersistentBusyDialogController> persistentBusyDialogControllerProvider) {
    return new ApplicationModule_BusyDialogControllerFactory(module, persistentBusyDialogControllerProvider);
  }

  public static BusyDialogController busyDialogController(
      ApplicationModule instance,
      PersistentBusyDialogController persistentBusyDialogController) {
    return Preconditions.checkNotNullFromProvides(instance.busyDialogController(persistentBusyDialogController));
  }
}
