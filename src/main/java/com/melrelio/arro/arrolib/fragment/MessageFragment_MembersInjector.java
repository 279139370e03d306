/*
 * Dagger members injector for MessageFragment. It stores one provider each for ConsumerClient and
 * BusyDialogController. injectMembers takes one instance from each provider and writes it into the
 * fragment's protected fields. The static inject methods assign a single field without an injector
 * instance.
 */
package com.melrelio.arro.arrolib.fragment;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  public MessageFragment_MembersInjector(Provider<ConsumerClient> consumerClientProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    this.consumerClientProvider = consumerClientProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<ConsumerClient> consumerClientProvider,
      Provider<BusyDialogController> busyDialogControllerProvider) {
    return new MessageFragment_MembersInjector(consumerClientProvider, busyDialogControllerProvider);
  }

  /**
   * Providers are queried on every call, so whether instances are shared depends on their scoping.
   */
  @Override
  public void injectMembers(MessageFragment instance) {
    injectConsumerClient(instance, consumerClientProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
  }

  /**
   * Assigns the protected field directly, which is possible because this class is in the same
   * package.
   */
  public static void injectConsumerClient(MessageFragment instance, ConsumerClient consumerClient) {
    instance.consumerClient = consumerClient;
  }

  public static void injectBusyDialogController(MessageFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }
}
