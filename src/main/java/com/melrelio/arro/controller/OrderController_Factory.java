/*
 * Supplies OrderController instances to the Dagger object graph. The factory keeps one Provider
 * per constructor dependency. Each get() asks every provider for a value and passes the twelve
 * values, in constructor order, to newInstance, which calls the OrderController constructor.
 * create builds the factory from the same providers, and newInstance can be called directly when
 * the dependencies are already in hand. The factory holds no state beyond the providers, so
 * whether get() returns a fresh or shared controller depends on how the graph scopes
 * OrderController and its providers.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.TokenController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask it for an OrderController through get().
 */
public final class OrderController_Factory implements Factory<OrderController> {
  /**
   * Each provider field is read only inside get(), and providers are queried on every call rather
   * than once at construction. A provider bound to a scope may return the same instance each time,
   * while an unscoped one builds a new one.
   */
  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<ArroProfileController> profileControllerProvider;

  private final Provider<TokenController> tokenControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ArroMarketController> marketControllerProvider;

  private final Provider<PromoController> promoControllerProvider;

  private final Provider<TripController> tripControllerProvider;

  private final Provider<FareController> fareControllerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until the first
   * get().
   */
  public OrderController_Factory(
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ArroMarketController> marketControllerProvider,
      Provider<PromoController> promoControllerProvider,
      Provider<TripController> tripControllerProvider,
      Provider<FareController> fareControllerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.marketControllerProvider = marketControllerProvider;
    this.promoControllerProvider = promoControllerProvider;
    this.tripControllerProvider = tripControllerProvider;
    this.fareControllerProvider = fareControllerProvider;
  }

  @Override
  public OrderController get() {
    // Calls each provider once per get(), in constructor order, so every OrderController requested
    // costs twelve lookups.
    return newInstance(appConfigurationProvider.get(), consumerClientProvider.get(), profileControllerProvider.get(), tokenControllerProvider.get(), paymentControllerProvider.get(), messageControllerProvider.get(), notificationControllerProvider.get(), locationControllerProvider.get(), marketControllerProvider.get(), promoControllerProvider.get(), tripControllerProvider.get(), fareControllerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used to build the factory from the twelve
   * providers.
   */
  public static OrderController_Factory create(
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ArroMarketController> marketControllerProvider,
      Provider<PromoController> promoControllerProvider,
      Provider<TripController> tripControllerProvider,
      Provider<FareController> fareControllerProvider) {
    return new OrderController_Factory(appConfigurationProvider, consumerClientProvider, profileControllerProvider, tokenControllerProvider, paymentControllerProvider, messageControllerProvider, notificationControllerProvider, locationControllerProvider, marketControllerProvider, promoControllerProvider, tripControllerProvider, fareControllerProvider);
  }

  /**
   * Bypasses the providers entirely: callers supply already-resolved dependencies, and the
   * controller is constructed with them as given.
   */
  public static OrderController newInstance(ArroAppConfiguration appConfiguration,
      ConsumerClient consumerClient, ArroProfileController profileController,
      TokenController tokenController, PaymentController paymentController,
      MessageController messageController, NotificationController notificationController,
      LocationController locationController, ArroMarketController marketController,
      PromoController promoController, TripController tripController,
      FareController fareController) {
    return new OrderController(appConfiguration, consumerClient, profileController, tokenController, paymentController, messageController, notificationController, locationController, marketController, promoController, tripController, fareController);
  }
}
