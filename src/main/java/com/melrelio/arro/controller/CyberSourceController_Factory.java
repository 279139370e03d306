/*
 * Dagger factory for CyberSourceController, holding four providers: Application,
 * ArroAppConfiguration, MarketController and ProfileController. create() only stores them. Each
 * get() call draws one value from each provider and passes them to newInstance, which calls the
 * @Inject constructor directly.
 */
package com.melrelio.arro.controller;

import android.app.Application;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.ProfileController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyberSourceController_Factory implements Factory<CyberSourceController> {
  private final Provider<Application> applicationProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<MarketController> marketControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  /**
   * appConfigurationProvider feeds the constructor's arroAppConfiguration parameter; the names
   * differ, but position ties them together.
   */
  public CyberSourceController_Factory(Provider<Application> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<MarketController> marketControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.marketControllerProvider = marketControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public CyberSourceController get() {
    // Arguments follow the constructor's order: application, configuration, market, profile. All
    // four types differ, so a wrong order would not compile.
    return newInstance(applicationProvider.get(), appConfigurationProvider.get(), marketControllerProvider.get(), profileControllerProvider.get());
  }

  public static CyberSourceController_Factory create(Provider<Application> applicationProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<MarketController> marketControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    return new CyberSourceController_Factory(applicationProvider, appConfigurationProvider, marketControllerProvider, profileControllerProvider);
  }

  public static CyberSourceController newInstance(Application application,
      ArroAppConfiguration arroAppConfiguration, MarketController marketController,
      ProfileController profileController) {
    return new CyberSourceController(application, arroAppConfiguration, marketController, profileController);
  }
}
