/*
 * Extends ProfileImageController without adding behaviour. It only fixes the navigation
 * collaborator to ArroRegistrationNavigationController, so injection hands that controller to the
 * base class.
 */
package com.melrelio.arro.controller;

import android.app.Application;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.ProfileClient;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.ProfileImageController;

import javax.inject.Inject;

public class RegistrationProfileImageController extends ProfileImageController {

	@Inject
	public RegistrationProfileImageController(Application arroApplication, AppConfiguration appConfiguration, PermissionController permissionController, ProfileController profileController, ArroRegistrationNavigationController photoNavigationController, ProfileClient profileClient) {
		super(arroApplication, appConfiguration, permissionController, profileController, photoNavigationController, profileClient);
	}
}
