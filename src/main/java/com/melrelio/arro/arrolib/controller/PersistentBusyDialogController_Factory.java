/*
 * Dagger factory that builds PersistentBusyDialogController from an Application provider. Each
 * get() call constructs a new controller, and each construction registers another lifecycle
 * listener on the application. Single-instance reuse therefore depends on the component that holds
 * this factory.
 */
package com.melrelio.arro.arrolib.controller;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentBusyDialogController_Factory implements Factory<PersistentBusyDialogController> {
    private final Provider<Application> applicationProvider;

    public PersistentBusyDialogController_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PersistentBusyDialogController get() {
        return newInstance(applicationProvider.get());
    }

    public static PersistentBusyDialogController_Factory create(Provider<Application> applicationProvider) {
        return new PersistentBusyDialogController_Factory(applicationProvider);
    }

    public static PersistentBusyDialogController newInstance(Application application) {
        return new PersistentBusyDialogController(application);
    }
}
