/*
 * Fills the injected fields of ArroMainActivity from one Provider per field. The constructor and
 * create only store the providers. injectMembers then calls get on each provider once per call and
 * writes the values in a fixed order: first the five fields of the MainActivity superclass, set
 * through MainActivity_MembersInjector, then the fields ArroMainActivity declares itself, set
 * through the static inject methods here. LocationController and BusyDialogController each come in
 * twice, once for the superclass's injection point and once for the subclass's own field, so the
 * two providers of the same type must stay in their matching positions.
 */
package com.melrelio.arro.activity;

import com.melrelio.arro.api.ArroGeoClient;
import com.melrelio.arro.arrolib.activity.MainActivity_MembersInjector;
import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.TokenInvalidHandler;
import com.melrelio.arro.controller.DataCollectorController;
import com.melrelio.arro.controller.MainProfileImageController;
import com.melrelio.arro.controller.MessageController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.NotificationController;
import com.melrelio.arro.controller.PolicyController;
import com.melrelio.arro.controller.TripCompletedDialogController;
import com.melrelio.arro.controller.TripController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArroMainActivity_MembersInjector implements MembersInjector<ArroMainActivity> {
  /**
   * Feeds the superclass's profileController through MainActivity_MembersInjector; this class has
   * no setter of its own for it.
   */
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<BusyDialogController> busyDialogControllerProvider;

  /**
   * The permission and data-collector providers also serve only superclass injection points.
   */
  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<DataCollectorController> dataCollectorControllerProvider;

  /**
   * Feeds ArroMainActivity's own locationController; locationControllerProvider above feeds the
   * superclass's injection point.
   */
  private final Provider<LocationController> locationControllerProvider2;

  private final Provider<MainProfileImageController> profileImageControllerProvider;

  private final Provider<TripController> tripControllerProvider;

  /**
   * Feeds ArroMainActivity's own busyDialogController, the instance onCreate uses to show and hide
   * the loading dialog.
   */
  private final Provider<BusyDialogController> busyDialogControllerProvider2;

  private final Provider<TripCompletedDialogController> tripCompletedDialogControllerProvider;

  private final Provider<TokenInvalidHandler> tokenInvalidHandlerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<GoogleGeocodeClient> geocodeClientProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<ArroGeoClient> arroGeoClientProvider;

  private final Provider<PolicyController> policyControllerProvider;

  private final Provider<TokenController> tokenControllerProvider;

  /**
   * Supplies the dispatcher that ArroMainActivity.androidInjector returns.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<MessageController> messageControllerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs. Both
   * LocationController parameters and both BusyDialogController parameters have the same types, so
   * swapping them would still compile but would route the wrong instance to each field.
   */
  public ArroMainActivity_MembersInjector(Provider<ProfileController> profileControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<DataCollectorController> dataCollectorControllerProvider,
      Provider<LocationController> locationControllerProvider2,
      Provider<MainProfileImageController> profileImageControllerProvider,
      Provider<TripController> tripControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider2,
      Provider<TripCompletedDialogController> tripCompletedDialogControllerProvider,
      Provider<TokenInvalidHandler> tokenInvalidHandlerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<GoogleGeocodeClient> geocodeClientProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<ArroGeoClient> arroGeoClientProvider, Provider<PolicyController> policyControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<MessageController> messageControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.busyDialogControllerProvider = busyDialogControllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.dataCollectorControllerProvider = dataCollectorControllerProvider;
    this.locationControllerProvider2 = locationControllerProvider2;
    this.profileImageControllerProvider = profileImageControllerProvider;
    this.tripControllerProvider = tripControllerProvider;
    this.busyDialogControllerProvider2 = busyDialogControllerProvider2;
    this.tripCompletedDialogControllerProvider = tripCompletedDialogControllerProvider;
    this.tokenInvalidHandlerProvider = tokenInvalidHandlerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.geocodeClientProvider = geocodeClientProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.arroGeoClientProvider = arroGeoClientProvider;
    this.policyControllerProvider = policyControllerProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.messageControllerProvider = messageControllerProvider;
  }

  /**
   * Static factory that passes its arguments on unchanged and in the same order, so callers must
   * use the constructor's parameter order.
   */
  public static MembersInjector<ArroMainActivity> create(
      Provider<ProfileController> profileControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<DataCollectorController> dataCollectorControllerProvider,
      Provider<LocationController> locationControllerProvider2,
      Provider<MainProfileImageController> profileImageControllerProvider,
      Provider<TripController> tripControllerProvider,
      Provider<BusyDialogController> busyDialogControllerProvider2,
      Provider<TripCompletedDialogController> tripCompletedDialogControllerProvider,
      Provider<TokenInvalidHandler> tokenInvalidHandlerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<GoogleGeocodeClient> geocodeClientProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<ArroGeoClient> arroGeoClientProvider,
      Provider<PolicyController> policyControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<MessageController> messageControllerProvider) {
    return new ArroMainActivity_MembersInjector(profileControllerProvider, locationControllerProvider, busyDialogControllerProvider, permissionControllerProvider, dataCollectorControllerProvider, locationControllerProvider2, profileImageControllerProvider, tripControllerProvider, busyDialogControllerProvider2, tripCompletedDialogControllerProvider, tokenInvalidHandlerProvider, navigationControllerProvider, geocodeClientProvider, notificationControllerProvider, arroGeoClientProvider, policyControllerProvider, tokenControllerProvider, dispatchingAndroidInjectorProvider, messageControllerProvider);
  }

  /**
   * Calls get once per field on every call, so whether repeated injections share instances depends
   * on how each provider is scoped. Superclass fields are written before subclass fields, and all
   * are set before this method returns.
   */
  @Override
  public void injectMembers(ArroMainActivity instance) {
    // These five calls fill the MainActivity injection points with the first location and
    // busy-dialog providers.
    MainActivity_MembersInjector.injectProfileController(instance, profileControllerProvider.get());
    MainActivity_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    MainActivity_MembersInjector.injectBusyDialogController(instance, busyDialogControllerProvider.get());
    MainActivity_MembersInjector.injectPermissionController(instance, permissionControllerProvider.get());
    MainActivity_MembersInjector.injectDataCollectorController(instance, dataCollectorControllerProvider.get());
    // From here on, the fields declared on ArroMainActivity itself are written, starting with its
    // own locationController.
    injectLocationController(instance, locationControllerProvider2.get());
    injectProfileImageController(instance, profileImageControllerProvider.get());
    injectTripController(instance, tripControllerProvider.get());
    injectBusyDialogController(instance, busyDialogControllerProvider2.get());
    injectTripCompletedDialogController(instance, tripCompletedDialogControllerProvider.get());
    injectTokenInvalidHandler(instance, tokenInvalidHandlerProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectGeocodeClient(instance, geocodeClientProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
    injectArroGeoClient(instance, arroGeoClientProvider.get());
    injectPolicyController(instance, policyControllerProvider.get());
    injectTokenController(instance, tokenControllerProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMessageController(instance, messageControllerProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class shares ArroMainActivity's
   * package and the field is not private.
   */
  public static void injectLocationController(ArroMainActivity instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  /**
   * Takes MainProfileImageController, the concrete type of the field, which
   * getProfileImageController returns as ProfileImageController.
   */
  public static void injectProfileImageController(ArroMainActivity instance,
      MainProfileImageController profileImageController) {
    instance.profileImageController = profileImageController;
  }

  /**
   * Sets the controller used for the onStart history fetch and the receipt lookup.
   */
  public static void injectTripController(ArroMainActivity instance, TripController tripController) {
    instance.tripController = tripController;
  }

  /**
   * Sets the activity's own busyDialogController, separate from the superclass injection point
   * filled earlier in injectMembers.
   */
  public static void injectBusyDialogController(ArroMainActivity instance,
      BusyDialogController busyDialogController) {
    instance.busyDialogController = busyDialogController;
  }

  /**
   * Sets the controller whose show method displays the unviewed-receipt dialog.
   */
  public static void injectTripCompletedDialogController(ArroMainActivity instance,
      TripCompletedDialogController tripCompletedDialogController) {
    instance.tripCompletedDialogController = tripCompletedDialogController;
  }

  /**
   * Sets the handler that getTokenInvalidHandler returns.
   */
  public static void injectTokenInvalidHandler(ArroMainActivity instance,
      TokenInvalidHandler tokenInvalidHandler) {
    instance.tokenInvalidHandler = tokenInvalidHandler;
  }

  /**
   * Sets the instance that both getNavigationController and getNavController return.
   */
  public static void injectNavigationController(ArroMainActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Takes the concrete GoogleGeocodeClient, which getGeocodeClient returns as GeocodeClient.
   */
  public static void injectGeocodeClient(ArroMainActivity instance, GoogleGeocodeClient geocodeClient) {
    instance.geocodeClient = geocodeClient;
  }

  /**
   * Sets the source of the pending push message that onResume and the ready callback read and
   * clear.
   */
  public static void injectNotificationController(ArroMainActivity instance,
      NotificationController notificationController) {
    instance.notificationController = notificationController;
  }

  /**
   * Sets the client that getArroGeoClient returns.
   */
  public static void injectArroGeoClient(ArroMainActivity instance, ArroGeoClient arroGeoClient) {
    instance.arroGeoClient = arroGeoClient;
  }

  /**
   * Sets the controller used for back handling and the policy check after profile load.
   */
  public static void injectPolicyController(ArroMainActivity instance,
      PolicyController policyController) {
    instance.policyController = policyController;
  }

  /**
   * Sets the controller whose checkAuth result decides, in onCreate, which ready locks are
   * required.
   */
  public static void injectTokenController(ArroMainActivity instance,
      TokenController tokenController) {
    instance.tokenController = tokenController;
  }

  /**
   * Sets the dispatcher returned from androidInjector.
   */
  public static void injectDispatchingAndroidInjector(ArroMainActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * messageController is protected on ArroMainActivity, and same-package access is what lets this
   * static setter assign it.
   */
  public static void injectMessageController(ArroMainActivity instance,
      MessageController messageController) {
    instance.messageController = messageController;
  }
}
