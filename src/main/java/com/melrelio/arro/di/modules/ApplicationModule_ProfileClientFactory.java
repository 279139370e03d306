/*
 * Supplies a ProfileClient by giving a ConsumerClient to ApplicationModule.profileClient. get()
 * fetches the ConsumerClient from its provider and routes it through the static profileClient.
 * That method calls the module and throws a NullPointerException if the result is null.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.ProfileClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProfileClientFactory implements Factory<ProfileClient> {
  private final ApplicationModule module;

  private final Provider<ConsumerClient> consumerClientProvider;

  public ApplicationModule_ProfileClientFactory(
      ApplicationModule module,
      Provider<ConsumerClient> consumerClientProvider) {
    this.module = module;
    this.consumerClientProvider = consumerClientProvider;
  }

  /**
   * On every request the provider is asked again and the module method reruns. No result is kept
   * here.
   */
  @Override
  public ProfileClient get() {
    return profileClient(module, consumerClientProvider.get());
  }

  public static ApplicationModule_ProfileClientFactory create(
      ApplicationModule module,
      Provider<ConsumerClient> consumerClientProvider) {
    return new ApplicationModule_ProfileClientFactory(module, consumerClientProvider);
  }

  public static ProfileClient profileClient(ApplicationModule instance,
      ConsumerClient consumerClient) {
    return Preconditions.checkNotNullFromProvides(instance.profileClient(consumerClient));
  }
}
