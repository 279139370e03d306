/*
 * Dagger factory that builds PermissionController from an Application provider. get() reads the
 * provider on every call and constructs a new instance, since the factory holds no instance
 * itself. Any single-instance reuse therefore comes from whatever holds this factory.
 */
package com.melrelio.arro.arrolib.controller;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionController_Factory implements Factory<PermissionController> {
    private final Provider<Application> applicationProvider;

    public PermissionController_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PermissionController get() {
        return newInstance(applicationProvider.get());
    }

    public static PermissionController_Factory create(Provider<Application> applicationProvider) {
        return new PermissionController_Factory(applicationProvider);
    }

    public static PermissionController newInstance(Application application) {
        return new PermissionController(application);
    }
}
