/*
 * Builds MessageController instances for Dagger from five Providers held as fields. get() pulls
 * one value from each provider and hands them to newInstance, which calls the @Inject constructor
 * of MessageController. create wraps the constructor, and newInstance lets callers supply ready
 * dependencies directly. MessageController is marked @Singleton, but this class does not cache:
 * every get() builds a new MessageController, so any single-instance behavior has to come from
 * outside this class.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.ConsumerClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageController_Factory implements Factory<MessageController> {
  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<MessageParser> parserProvider;

  private final Provider<PubnubMessageController> pubnubMessageControllerProvider;

  private final Provider<AwsSqsController> awsSqsControllerProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  public MessageController_Factory(
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<MessageParser> parserProvider,
      Provider<PubnubMessageController> pubnubMessageControllerProvider,
      Provider<AwsSqsController> awsSqsControllerProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.parserProvider = parserProvider;
    this.pubnubMessageControllerProvider = pubnubMessageControllerProvider;
    this.awsSqsControllerProvider = awsSqsControllerProvider;
    this.consumerClientProvider = consumerClientProvider;
  }

  @Override
  public MessageController get() {
    // Providers are asked in the order configuration, parser, PubNub controller, SQS controller,
    // client; if one throws, the rest are not called and no controller is created.
    return newInstance(
        appConfigurationProvider.get(),
        parserProvider.get(),
        pubnubMessageControllerProvider.get(),
        awsSqsControllerProvider.get(),
        consumerClientProvider.get());
  }

  public static MessageController_Factory create(
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<MessageParser> parserProvider,
      Provider<PubnubMessageController> pubnubMessageControllerProvider,
      Provider<AwsSqsController> awsSqsControllerProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    return new MessageController_Factory(
        appConfigurationProvider,
        parserProvider,
        pubnubMessageControllerProvider,
        awsSqsControllerProvider,
        consumerClientProvider);
  }

  /**
   * Parameter order mirrors the MessageController constructor, which takes the configuration first
   * and the ConsumerClient last.
   */
  public static MessageController newInstance(
      ArroAppConfiguration appConfiguration,
      MessageParser parser,
      PubnubMessageController pubnubMessageController,
      AwsSqsController awsSqsController,
      ConsumerClient consumerClient) {
    return new MessageController(
        appConfiguration, parser, pubnubMessageController, awsSqsController, consumerClient);
  }
}
