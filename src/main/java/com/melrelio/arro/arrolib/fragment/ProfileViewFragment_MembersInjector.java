/*
 * Dagger member injector that fills the four @Inject fields of ProfileViewFragment. The
 * constructor and create only store the providers. injectMembers calls get() on each provider once
 * per injection and passes the result to the matching static inject method. Each inject method
 * writes the fragment's protected field directly, which works because both classes share a
 * package. The static methods can also set a single field on their own.
 */
package com.melrelio.arro.arrolib.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.controller.MainProfileImageController;
import com.melrelio.arro.controller.OrderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewFragment_MembersInjector implements MembersInjector<ProfileViewFragment> {
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<MainProfileImageController> profileImageControllerProvider;

  private final Provider<OrderController> orderControllerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public ProfileViewFragment_MembersInjector(
      Provider<ProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<MainProfileImageController> profileImageControllerProvider,
      Provider<OrderController> orderControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.profileImageControllerProvider = profileImageControllerProvider;
    this.orderControllerProvider = orderControllerProvider;
  }

  public static MembersInjector<ProfileViewFragment> create(
      Provider<ProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<MainProfileImageController> profileImageControllerProvider,
      Provider<OrderController> orderControllerProvider) {
    return new ProfileViewFragment_MembersInjector(
        profileControllerProvider,
        busyDialogControllerProvider,
        profileImageControllerProvider,
        orderControllerProvider);
  }

  @Override
  public void injectMembers(ProfileViewFragment instance) {
    // Whether get() returns a shared or a fresh instance depends on the scope of each binding, not
    // on this class.
    injectProfileController(instance, profileControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectProfileImageController(instance, profileImageControllerProvider.get());
    injectOrderController(instance, orderControllerProvider.get());
  }

  public static void injectProfileController(
      ProfileViewFragment instance, ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectBusyDialogController(
      ProfileViewFragment instance, BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  public static void injectProfileImageController(
      ProfileViewFragment instance, MainProfileImageController profileImageController) {
    instance.profileImageController = profileImageController;
  }

  public static void injectOrderController(
      ProfileViewFragment instance, OrderController orderController) {
    instance.orderController = orderController;
  }
}
