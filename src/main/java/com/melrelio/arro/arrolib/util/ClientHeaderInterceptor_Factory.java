/*
 * Dagger factory that builds ClientHeaderInterceptor from providers of its two dependencies.
 * create wraps the providers, get pulls a current value from each and passes them to newInstance,
 * and newInstance is the plain constructor call. Nothing is cached here, so every get() call
 * returns a new interceptor.
 */
package com.melrelio.arro.arrolib.util;

import android.app.Application;

import com.melrelio.arro.arrolib.controller.LocationController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientHeaderInterceptor_Factory implements Factory<ClientHeaderInterceptor> {
    private final Provider<Application> applicationProvider;

    private final Provider<LocationController> locationControllerProvider;

    public ClientHeaderInterceptor_Factory(
            Provider<Application> applicationProvider,
            Provider<LocationController> locationControllerProvider) {
        this.applicationProvider = applicationProvider;
        this.locationControllerProvider = locationControllerProvider;
    }

    @Override
    public ClientHeaderInterceptor get() {
        // Both providers are queried on each call, so a provider that returns new objects gives
        // each interceptor fresh dependencies.
        return newInstance(applicationProvider.get(), locationControllerProvider.get());
    }

    public static ClientHeaderInterceptor_Factory create(
            Provider<Application> applicationProvider,
            Provider<LocationController> locationControllerProvider) {
        return new ClientHeaderInterceptor_Factory(applicationProvider, locationControllerProvider);
    }

    public static ClientHeaderInterceptor newInstance(
            Application application, LocationController locationController) {
        return new ClientHeaderInterceptor(application, locationController);
    }
}
