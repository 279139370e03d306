/*
 * Fills the four @Inject fields of PaymentAddPazeFragment from providers held by the injector. The
 * constructor, or create, keeps one provider per field; injectMembers asks each provider for a
 * value and assigns it through the matching static inject method. Those static methods can also be
 * called alone to set a single field. They write the protected fields directly, which works
 * because this class shares the fragment's package. Unlike the card screen's injector, it has no
 * order controller, matching the fields the Paze fragment declares.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.PaymentController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentAddPazeFragment_MembersInjector implements MembersInjector<PaymentAddPazeFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again.
   */
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<CyberSourceController> cybersourceControllerProvider;

  public PaymentAddPazeFragment_MembersInjector(
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider) {
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.cybersourceControllerProvider = cybersourceControllerProvider;
  }

  /**
   * Same as the constructor, taking its arguments in the same order.
   */
  public static MembersInjector<PaymentAddPazeFragment> create(
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<CyberSourceController> cybersourceControllerProvider) {
    return new PaymentAddPazeFragment_MembersInjector(
        busyDialogControllerProvider,
        paymentControllerProvider,
        profileControllerProvider,
        cybersourceControllerProvider);
  }

  @Override
  public void injectMembers(PaymentAddPazeFragment instance) {
    // The busy dialog and payment controllers must be set before submit runs, since it calls both;
    // the assignments do not depend on each other.
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
    injectProfileController(instance, profileControllerProvider.get());
    injectCybersourceController(instance, cybersourceControllerProvider.get());
  }

  public static void injectBusyDialogController(
      PaymentAddPazeFragment instance, BusyDialogController busyDialogController) {
    // A plain field write with no null check, so a null from the provider leaves the field null.
    instance.busyDialogController = busyDialogController;
  }

  public static void injectPaymentController(
      PaymentAddPazeFragment instance, PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectProfileController(
      PaymentAddPazeFragment instance, ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectCybersourceController(
      PaymentAddPazeFragment instance,
      CyberSourceController cybersourceController) {
    instance.cybersourceController = cybersourceController;
  }
}
