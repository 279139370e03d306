/*
 * Sets PolicyFragment's four injected controller fields from Dagger providers. The constructor or
 * create stores one provider per field. injectMembers asks each provider for an instance and
 * passes it to the matching static setter. The setters write the fields directly, which works
 * because the fields are protected and this class is in the same package.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PolicyController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyFragment_MembersInjector implements MembersInjector<PolicyFragment> {
   private final Provider<ProfileController> profileControllerProvider;
   private final Provider<PolicyController> policyControllerProvider;
   private final Provider<OrderController> orderControllerProvider;
   private final Provider<BusyDialogController> busyDialogControllerProvider;

   public PolicyFragment_MembersInjector(Provider<ProfileController> profileControllerProvider, Provider<PolicyController> policyControllerProvider, Provider<OrderController> orderControllerProvider, Provider<BusyDialogController> busyDialogControllerProvider) {
      this.profileControllerProvider = profileControllerProvider;
      this.policyControllerProvider = policyControllerProvider;
      this.orderControllerProvider = orderControllerProvider;
      this.busyDialogControllerProvider = busyDialogControllerProvider;
   }

   /**
    * Static factory that matches the constructor and takes the providers in the same order.
    */
   public static MembersInjector<PolicyFragment> create(Provider<ProfileController> profileControllerProvider, Provider<PolicyController> policyControllerProvider, Provider<OrderController> orderControllerProvider, Provider<BusyDialogController> busyDialogControllerProvider) {
      return new PolicyFragment_MembersInjector(profileControllerProvider, policyControllerProvider, orderControllerProvider, busyDialogControllerProvider);
   }

   /**
    * Calls get() on each provider for every injection, so whether fragments share a controller
    * depends on how each provider is scoped. The fields are filled in the order profile, policy,
    * order, busy dialog.
    */
   public void injectMembers(PolicyFragment instance) {
      injectProfileController(instance, this.profileControllerProvider.get());
      injectPolicyController(instance, this.policyControllerProvider.get());
      injectOrderController(instance, this.orderControllerProvider.get());
      injectBusyDialogController(instance, this.busyDialogControllerProvider.get());
   }

   /**
    * Each setter can also be called on its own to set one field without the providers.
    */
   public static void injectProfileController(PolicyFragment instance, ProfileController profileController) {
      instance.profileController = profileController;
   }

   public static void injectPolicyController(PolicyFragment instance, PolicyController policyController) {
      instance.policyController = policyController;
   }

   public static void injectOrderController(PolicyFragment instance, OrderController orderController) {
      instance.orderController = orderController;
   }

   public static void injectBusyDialogController(PolicyFragment instance, BusyDialogController busyDialogController) {
      instance.busyDialogController = busyDialogController;
   }
}
