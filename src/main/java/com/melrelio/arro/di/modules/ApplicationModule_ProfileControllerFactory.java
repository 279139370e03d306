/*
 * Supplies the ProfileController binding by handing an ArroProfileController to
 * ApplicationModule.profileController. Code that asks for the general type gets whatever that
 * module method returns. get() resolves the ArroProfileController from its provider and passes it
 * through the static profileController, which rejects a null result.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.controller.ArroProfileController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProfileControllerFactory implements Factory<ProfileController> {
  private final ApplicationModule module;

  private final Provider<ArroProfileController> profileControllerProvider;

  public ApplicationModule_ProfileControllerFactory(
      ApplicationModule module,
      Provider<ArroProfileController> profileControllerProvider) {
    this.module = module;
    this.profileControllerProvider = profileControllerProvider;
  }

  /**
   * Each call asks the provider again and runs the module method again. This class keeps no
   * instance.
   */
  @Override
  public ProfileController get() {
    return profileController(module, profileControllerProvider.get());
  }

  public static ApplicationModule_ProfileControllerFactory create(
      ApplicationModule module,
      Provider<ArroProfileController> profileControllerProvider) {
    return new ApplicationModule_ProfileControllerFactory(module, profileControllerProvider);
  }

  public static ProfileController profileController(ApplicationModule instance,
      ArroProfileController arroProfileController) {
    return Preconditions.checkNotNullFromProvides(instance.profileController(arroProfileController));
  }
}
