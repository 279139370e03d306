/*
 * Fills the four injected fields of SubsidyFragment from providers. The constructor and create
 * only keep the providers. injectMembers takes one value from each provider and passes it to the
 * matching static setter, which writes the fragment's protected field directly. Each static setter
 * can also be called on its own to set a single field.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.LocationSelectionFinishedController;
import com.melrelio.arro.controller.OrderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubsidyFragment_MembersInjector implements MembersInjector<SubsidyFragment> {
  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<LocationSelectionFinishedController> locationSelectionFinishedControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<BusyDialogController> busyControllerProvider;

  public SubsidyFragment_MembersInjector(Provider<ConsumerClient> consumerClientProvider, Provider<LocationSelectionFinishedController> locationSelectionFinishedControllerProvider, Provider<OrderController> orderControllerProvider, Provider<BusyDialogController> busyControllerProvider) {  
    this.consumerClientProvider = consumerClientProvider;
    this.locationSelectionFinishedControllerProvider = locationSelectionFinishedControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.busyControllerProvider = busyControllerProvider;
  }

  /**
   * Returns a new injector on every call; it holds only the four providers and no fragment state.
   */
  public static MembersInjector<SubsidyFragment> create(Provider<ConsumerClient> consumerClientProvider, Provider<LocationSelectionFinishedController> locationSelectionFinishedControllerProvider, Provider<OrderController> orderControllerProvider, Provider<BusyDialogController> busyControllerProvider) {  
      return new SubsidyFragment_MembersInjector(consumerClientProvider, locationSelectionFinishedControllerProvider, orderControllerProvider, busyControllerProvider);
  }

  @Override
  public void injectMembers(SubsidyFragment instance) {  
    injectConsumerClient(instance, consumerClientProvider.get());
    injectLocationSelectionFinishedController(instance, locationSelectionFinishedControllerProvider.get());
    injectOrderController(instance, orderControllerProvider.get());
    injectBusyController(instance, busyControllerProvider.get());
  }

  /**
   * A direct field write works because the field is protected and this class is in the fragment's
   * package.
   */
  public static void injectConsumerClient(SubsidyFragment instance, ConsumerClient consumerClient) {
    instance.consumerClient = consumerClient;
  }

  public static void injectLocationSelectionFinishedController(SubsidyFragment instance, LocationSelectionFinishedController locationSelectionFinishedController) {
    instance.locationSelectionFinishedController = locationSelectionFinishedController;
  }

  public static void injectOrderController(SubsidyFragment instance, OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectBusyController(SubsidyFragment instance, BusyDialogController busyController) {
    instance.busyController = busyController;
  }
}
