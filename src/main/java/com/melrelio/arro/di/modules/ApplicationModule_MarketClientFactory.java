/*
 * Supplies a MarketClient by giving a ConsumerClient to ApplicationModule.marketClient. On every
 * call, get() fetches the ConsumerClient from its provider and passes it through the static
 * marketClient. That method calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.MarketClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_MarketClientFactory implements Factory<MarketClient> {
  private final ApplicationModule module;

  private final Provider<ConsumerClient> consumerClientProvider;

  public ApplicationModule_MarketClientFactory(
      ApplicationModule module,
      Provider<ConsumerClient> consumerClientProvider) {
    this.module = module;
    this.consumerClientProvider = consumerClientProvider;
  }

  @Override
  public MarketClient get() {
    return marketClient(module, consumerClientProvider.get());
  }

  /**
   * Has the same effect as the constructor. No provider is called until get() runs.
   */
  public static ApplicationModule_MarketClientFactory create(
      ApplicationModule module,
      Provider<ConsumerClient> consumerClientProvider) {
    return new ApplicationModule_MarketClientFactory(module, consumerClientProvider);
  }

  public static MarketClient marketClient(ApplicationModule instance,
      ConsumerClient consumerClient) {
    return Preconditions.checkNotNullFromProvides(instance.marketClient(consumerClient));
  }
}
