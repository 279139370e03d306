/*
 * Fills SplashActivity's injected fields from one Provider per field. The providers are stored by
 * the constructor (or by the static create factory, which only calls the constructor), and
 * injectMembers calls get() on each of them and hands the result to a matching static setter that
 * writes the package-private field directly. Because get() is called again on every injectMembers
 * call, whether two activities share an instance is decided by each provider, not by this class.
 */
package com.melrelio.arro.activity;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.controller.AnalyticsController;
import com.melrelio.arro.controller.ArroMarketController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings together with the two Kotlin-internal inspections, so
 * no warnings are reported for this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // Each provider is kept rather than a resolved value, so the object is fetched only when
  // injectMembers runs.
  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<TokenController> tokenControllerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<ArroProfileController> profileControllerProvider;

  private final Provider<ArroMarketController> marketControllerProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public SplashActivity_MembersInjector(
      Provider<PermissionController> permissionControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<ArroMarketController> marketControllerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.permissionControllerProvider = permissionControllerProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.marketControllerProvider = marketControllerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector and not on this class;
  // the arguments must be given in the same order as for the constructor.
  public static MembersInjector<SplashActivity> create(
      Provider<PermissionController> permissionControllerProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ArroProfileController> profileControllerProvider,
      Provider<ArroMarketController> marketControllerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<OrderController> orderControllerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new SplashActivity_MembersInjector(permissionControllerProvider, tokenControllerProvider, paymentControllerProvider, profileControllerProvider, marketControllerProvider, analyticsControllerProvider, appConfigurationProvider, orderControllerProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each field is filled in turn by its own setter, and dispatchingAndroidInjector is the last
    // one written; all fields are set before androidInjector or onCreate can read them, as long as
    // injection happens before the activity's lifecycle methods run.
    injectPermissionController(instance, permissionControllerProvider.get());
    injectTokenController(instance, tokenControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
    injectProfileController(instance, profileControllerProvider.get());
    injectMarketController(instance, marketControllerProvider.get());
    injectAnalyticsController(instance, analyticsControllerProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectOrderController(instance, orderControllerProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  // This setter and the ones below are public and static so that a single field can be set on an
  // existing instance without building an injector; each one assigns its argument as it is, with
  // no null check.
  public static void injectPermissionController(SplashActivity instance,
      PermissionController permissionController) {
    instance.permissionController = permissionController;
  }

  public static void injectTokenController(SplashActivity instance,
      TokenController tokenController) {
    instance.tokenController = tokenController;
  }

  public static void injectPaymentController(SplashActivity instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectProfileController(SplashActivity instance,
      ArroProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectMarketController(SplashActivity instance,
      ArroMarketController marketController) {
    instance.marketController = marketController;
  }

  public static void injectAnalyticsController(SplashActivity instance,
      AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }

  public static void injectAppConfiguration(SplashActivity instance,
      ArroAppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectOrderController(SplashActivity instance,
      OrderController orderController) {
    instance.orderController = orderController;
  }

  // This is the field that androidInjector returns, so child injection for the activity only works
  // after this setter has run.
  public static void injectDispatchingAndroidInjector(SplashActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
