/*
 * Fills the @Inject fields of a RegistrationActivity. The constructor, or create, stores one
 * Provider per field. injectMembers then calls each provider's get once and hands the value to a
 * matching static setter, which writes the field directly. Because the setters live in another
 * class and assign the fields by name, those fields must not be private. Until injectMembers runs,
 * the activity's injected fields stay null.
 */
package com.melrelio.arro.activity;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.controller.ArroPasswordResetController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.ArroRegistrationController;
import com.melrelio.arro.controller.ArroRegistrationNavigationController;
import com.melrelio.arro.controller.RegistrationProfileImageController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  /**
   * One Provider per injected field; all nine are kept unchanged and are read only inside
   * injectMembers.
   */
  private final Provider<ArroProfileController> profileControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<ArroRegistrationNavigationController> navigationControllerProvider;

  private final Provider<ArroRegistrationController> registrationControllerProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<ArroPasswordResetController> passwordResetControllerProvider;

  private final Provider<GeocodeClient> geocodeClientProvider;

  private final Provider<RegistrationProfileImageController> profileImageControllerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built when the injector
   * itself is created.
   */
  public RegistrationActivity_MembersInjector(Provider<ArroProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<ArroRegistrationNavigationController> navigationControllerProvider,
      Provider<ArroRegistrationController> registrationControllerProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<ArroPasswordResetController> passwordResetControllerProvider,
      Provider<GeocodeClient> geocodeClientProvider,
      Provider<RegistrationProfileImageController> profileImageControllerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.registrationControllerProvider = registrationControllerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.passwordResetControllerProvider = passwordResetControllerProvider;
    this.geocodeClientProvider = geocodeClientProvider;
    this.profileImageControllerProvider = profileImageControllerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, to which it
   * passes them unchanged.
   */
  public static MembersInjector<RegistrationActivity> create(
      Provider<ArroProfileController> profileControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<ArroRegistrationNavigationController> navigationControllerProvider,
      Provider<ArroRegistrationController> registrationControllerProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<ArroPasswordResetController> passwordResetControllerProvider,
      Provider<GeocodeClient> geocodeClientProvider,
      Provider<RegistrationProfileImageController> profileImageControllerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new RegistrationActivity_MembersInjector(profileControllerProvider, busyDialogControllerProvider, navigationControllerProvider, registrationControllerProvider, appConfigurationProvider, passwordResetControllerProvider, geocodeClientProvider, profileImageControllerProvider, dispatchingAndroidInjectorProvider);
  }

  /**
   * Each call asks every provider afresh, so whether the activity shares an instance with other
   * classes depends on how each type is bound. Fields are set in the order listed, with the
   * dispatching injector last. If a provider throws, the fields before it stay set and the ones
   * after it stay null.
   */
  @Override
  public void injectMembers(RegistrationActivity instance) {
    injectProfileController(instance, profileControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectRegistrationController(instance, registrationControllerProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectPasswordResetController(instance, passwordResetControllerProvider.get());
    injectGeocodeClient(instance, geocodeClientProvider.get());
    injectProfileImageController(instance, profileImageControllerProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Each static setter assigns one field with no check, so a null argument simply stores null.
   */
  public static void injectProfileController(RegistrationActivity instance,
      ArroProfileController profileController) {
    instance.profileController = profileController;
  }

  /**
   * The activity uses this controller in onPause and onDestroy to hide the dialog and release it.
   */
  public static void injectBusyDialogController(RegistrationActivity instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  /**
   * onCreate moves this controller to its first state, so injection has to be finished before
   * onCreate reaches that call.
   */
  public static void injectNavigationController(RegistrationActivity instance,
      ArroRegistrationNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectRegistrationController(RegistrationActivity instance,
      ArroRegistrationController registrationController) {
    instance.registrationController = registrationController;
  }

  public static void injectAppConfiguration(RegistrationActivity instance,
      ArroAppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectPasswordResetController(RegistrationActivity instance,
      ArroPasswordResetController passwordResetController) {
    instance.passwordResetController = passwordResetController;
  }

  public static void injectGeocodeClient(RegistrationActivity instance,
      GeocodeClient geocodeClient) {
    instance.geocodeClient = geocodeClient;
  }

  /**
   * Stored with its concrete type; the activity hands it out through getProfileImageController as
   * the base ProfileImageController type.
   */
  public static void injectProfileImageController(RegistrationActivity instance,
      RegistrationProfileImageController profileImageController) {
    instance.profileImageController = profileImageController;
  }

  /**
   * RegistrationActivity.androidInjector returns the object stored here.
   */
  public static void injectDispatchingAndroidInjector(RegistrationActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
