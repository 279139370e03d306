/*
 * Exposes an ArroMarketController under the MarketController type through the module's
 * provideMarketController. get() resolves the concrete controller and passes it with the module to
 * the static helper, which checks the result for null. The class keeps nothing between calls, so
 * each get() queries the provider again.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.controller.ArroMarketController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMarketControllerFactory
    implements Factory<MarketController> {
  private final ApplicationModule module;

  private final Provider<ArroMarketController> marketControllerProvider;

  public ApplicationModule_ProvideMarketControllerFactory(
      ApplicationModule module, Provider<ArroMarketController> marketControllerProvider) {
    this.module = module;
    this.marketControllerProvider = marketControllerProvider;
  }

  @Override
  public MarketController get() {
    return provideMarketController(module, marketControllerProvider.get());
  }

  public static ApplicationModule_ProvideMarketControllerFactory create(
      ApplicationModule module, Provider<ArroMarketController> marketControllerProvider) {
    // Only keeps the provider; the controller is resolved later, in get().
    return new ApplicationModule_ProvideMarketControllerFactory(module, marketControllerProvider);
  }

  public static MarketController provideMarketController(
      ApplicationModule instance, ArroMarketController controller) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketController(controller));
  }
}
