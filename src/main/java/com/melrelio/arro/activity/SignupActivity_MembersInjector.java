/*
 * Sets the @Inject fields of a SignupActivity. Seven providers are stored at construction.
 * injectMembers then reads each one once and passes the value to a static setter that assigns the
 * field directly. Construction only stores the providers, so objects are built when injectMembers
 * is called, and the activity's fields are null until then.
 */
package com.melrelio.arro.activity;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.SignupController;
import com.melrelio.arro.arrolib.controller.SignupNavigationController;
import com.melrelio.arro.arrolib.controller.SignupNotificationsController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<BusyDialogController> busyDialogControllerProvider;

  private final Provider<SignupNavigationController> navigationControllerProvider;

  private final Provider<SignupController> signupControllerProvider;

  private final Provider<SignupNotificationsController> signupNotificationsControllerProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<GeocodeClient> geocodeClientProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * The providers are kept exactly as given; none is called here.
   */
  public SignupActivity_MembersInjector(Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<SignupNavigationController> navigationControllerProvider,
      Provider<SignupController> signupControllerProvider,
      Provider<SignupNotificationsController> signupNotificationsControllerProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<GeocodeClient> geocodeClientProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.signupControllerProvider = signupControllerProvider;
    this.signupNotificationsControllerProvider = signupNotificationsControllerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.geocodeClientProvider = geocodeClientProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor it calls.
   */
  public static MembersInjector<SignupActivity> create(
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<SignupNavigationController> navigationControllerProvider,
      Provider<SignupController> signupControllerProvider,
      Provider<SignupNotificationsController> signupNotificationsControllerProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<GeocodeClient> geocodeClientProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new SignupActivity_MembersInjector(busyDialogControllerProvider, navigationControllerProvider, signupControllerProvider, signupNotificationsControllerProvider, appConfigurationProvider, geocodeClientProvider, dispatchingAndroidInjectorProvider);
  }

  /**
   * Fields are set in the listed order. onCreate and onStart use the navigation and notification
   * controllers, so this must finish before those callbacks run. A provider that throws stops the
   * sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(SignupActivity instance) {
    injectBusyDialogController(instance, busyDialogControllerProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectSignupController(instance, signupControllerProvider.get());
    injectSignupNotificationsController(instance, signupNotificationsControllerProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectGeocodeClient(instance, geocodeClientProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectBusyDialogController(SignupActivity instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  /**
   * The controller set here is the one onCreate, the insets listener, onBackPressed and
   * getNavigationController all use, so they act on a single instance.
   */
  public static void injectNavigationController(SignupActivity instance,
      SignupNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectSignupController(SignupActivity instance,
      SignupController signupController) {
    instance.signupController = signupController;
  }

  /**
   * startReceivers in onStart and removeReceivers in onDestroy both run on the instance stored
   * here.
   */
  public static void injectSignupNotificationsController(SignupActivity instance,
      SignupNotificationsController signupNotificationsController) {
    instance.signupNotificationsController = signupNotificationsController;
  }

  public static void injectAppConfiguration(SignupActivity instance,
      ArroAppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectGeocodeClient(SignupActivity instance, GeocodeClient geocodeClient) {
    instance.geocodeClient = geocodeClient;
  }

  /**
   * SignupActivity.androidInjector returns the object stored here.
   */
  public static void injectDispatchingAndroidInjector(SignupActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
