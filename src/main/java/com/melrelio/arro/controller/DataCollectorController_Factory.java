/*
 * Dagger factory for DataCollectorController. It stores providers for ProfileClient,
 * PermissionController and TokenController; create() resolves none of them. Each get() call draws
 * one value from each provider and passes them to newInstance, which calls the @Inject constructor
 * directly.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.arrolib.api.ProfileClient;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.TokenController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataCollectorController_Factory implements Factory<DataCollectorController> {
  private final Provider<ProfileClient> profileClientProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<TokenController> tokenControllerProvider;

  public DataCollectorController_Factory(Provider<ProfileClient> profileClientProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<TokenController> tokenControllerProvider) {
    this.profileClientProvider = profileClientProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.tokenControllerProvider = tokenControllerProvider;
  }

  @Override
  public DataCollectorController get() {
    // Arguments follow the constructor's order: profile client, permission controller, token
    // controller.
    return newInstance(profileClientProvider.get(), permissionControllerProvider.get(), tokenControllerProvider.get());
  }

  public static DataCollectorController_Factory create(Provider<ProfileClient> profileClientProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<TokenController> tokenControllerProvider) {
    return new DataCollectorController_Factory(profileClientProvider, permissionControllerProvider, tokenControllerProvider);
  }

  public static DataCollectorController newInstance(ProfileClient profileClient,
      PermissionController permissionController, TokenController tokenController) {
    return new DataCollectorController(profileClient, permissionController, tokenController);
  }
}
