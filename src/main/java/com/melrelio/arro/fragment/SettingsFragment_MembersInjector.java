/*
 * Sets the five controller fields of a SettingsFragment from javax.inject Providers. It can set
 * all of them at once through injectMembers, or set one field at a time through the static inject
 * methods. The class is in the same package as the fragment, which is what lets it assign the
 * fragment's protected fields directly. Each call to injectMembers calls get() once on each
 * provider and assigns the results in a fixed order, so any scoping or reuse of the instances is
 * decided by the providers.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PolicyController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<PolicyController> policyControllerProvider;

  private final Provider<MarketController> marketControllerProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public SettingsFragment_MembersInjector(Provider<ProfileController> profileControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PolicyController> policyControllerProvider,
      Provider<MarketController> marketControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.policyControllerProvider = policyControllerProvider;
    this.marketControllerProvider = marketControllerProvider;
  }

  /**
   * Static factory that returns a new injector for the given providers, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<ProfileController> profileControllerProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PolicyController> policyControllerProvider,
      Provider<MarketController> marketControllerProvider) {
    return new SettingsFragment_MembersInjector(profileControllerProvider, orderControllerProvider, busyDialogControllerProvider, policyControllerProvider, marketControllerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each provider is asked for its value here, once per injected fragment instance, starting
    // with the profile controller and ending with the market controller.
    injectProfileController(instance, profileControllerProvider.get());
    injectOrderController(instance, orderControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectPolicyController(instance, policyControllerProvider.get());
    injectMarketController(instance, marketControllerProvider.get());
  }

  /**
   * Sets one field directly with no null check, so a caller can inject a single controller by
   * itself.
   */
  public static void injectProfileController(SettingsFragment instance,
      ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectOrderController(SettingsFragment instance,
      OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectBusyDialogController(SettingsFragment instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  public static void injectPolicyController(SettingsFragment instance,
      PolicyController policyController) {
    instance.policyController = policyController;
  }

  public static void injectMarketController(SettingsFragment instance,
      MarketController marketController) {
    instance.marketController = marketController;
  }
}
