/*
 * Fills the six injected fields of ArroApplication, each from its own Provider. The component
 * calls injectMembers once with the application, which asks each provider for a value in field
 * order and hands it to the matching static setter. The static setters can also be called on their
 * own to set a single field. They write the fields directly, so those fields must stay non-private
 * and this class must stay in the same package as ArroApplication.
 */
package com.melrelio.arro;

import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.util.DisplayUncaughtExceptionHandler;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import timber.log.Timber;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArroApplication_MembersInjector implements MembersInjector<ArroApplication> {
  // Each provider is kept and asked for a value only when injectMembers runs, so the provider
  // decides whether the value is new or shared.
  private final Provider<ArroAppConfiguration> appConfigurationProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<Picasso> applicationPicassoProvider;

  private final Provider<DisplayUncaughtExceptionHandler> displayUncaughtExceptionHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public ArroApplication_MembersInjector(
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<Timber.Tree> loggerProvider,
      Provider<Picasso> applicationPicassoProvider,
      Provider<DisplayUncaughtExceptionHandler> displayUncaughtExceptionHandlerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.loggerProvider = loggerProvider;
    this.applicationPicassoProvider = applicationPicassoProvider;
    this.displayUncaughtExceptionHandlerProvider = displayUncaughtExceptionHandlerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  // Factory equal to the constructor, taking the providers in the same order.
  public static MembersInjector<ArroApplication> create(
      Provider<ArroAppConfiguration> appConfigurationProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<Timber.Tree> loggerProvider,
      Provider<Picasso> applicationPicassoProvider,
      Provider<DisplayUncaughtExceptionHandler> displayUncaughtExceptionHandlerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new ArroApplication_MembersInjector(appConfigurationProvider, permissionControllerProvider, loggerProvider, applicationPicassoProvider, displayUncaughtExceptionHandlerProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ArroApplication instance) {
    // Each get() runs here, so a provider that throws stops injection and leaves the later fields
    // unset.
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectPermissionController(instance, permissionControllerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectApplicationPicasso(instance, applicationPicassoProvider.get());
    injectDisplayUncaughtExceptionHandler(instance, displayUncaughtExceptionHandlerProvider.get());
    // Set last; ArroApplication reads it only after this whole method returns.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  // A plain field write with no null check: whatever value is passed, null included, is stored as
  // is.
  public static void injectAppConfiguration(ArroApplication instance,
      ArroAppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectPermissionController(ArroApplication instance,
      PermissionController permissionController) {
    instance.permissionController = permissionController;
  }

  public static void injectLogger(ArroApplication instance, Timber.Tree logger) {
    instance.logger = logger;
  }

  public static void injectApplicationPicasso(ArroApplication instance,
      Picasso applicationPicasso) {
    instance.applicationPicasso = applicationPicasso;
  }

  public static void injectDisplayUncaughtExceptionHandler(ArroApplication instance,
      DisplayUncaughtExceptionHandler displayUncaughtExceptionHandler) {
    instance.displayUncaughtExceptionHandler = displayUncaughtExceptionHandler;
  }

  public static void injectDispatchingAndroidInjector(ArroApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
