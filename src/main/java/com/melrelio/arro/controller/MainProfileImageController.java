/*
 * Binds the shared ProfileImageController to this package's NavigationController for injection and
 * adds no behaviour of its own: the injected constructor passes all six arguments straight to the
 * superclass. The busy dialog controller is set separately, after construction, by member
 * injection.
 */
package com.melrelio.arro.controller;

import android.app.Application;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.ProfileClient;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.ProfileImageController;

import javax.inject.Inject;

public class MainProfileImageController extends ProfileImageController {

    @Inject
    public MainProfileImageController(
            Application application,
            AppConfiguration appConfiguration,
            PermissionController permissionController,
            ProfileController profileController,
            NavigationController navigationController,
            ProfileClient profileClient
    ) {
        super(application, appConfiguration, permissionController, profileController, navigationController, profileClient);
    }
}
