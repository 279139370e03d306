/*
 * Adds device checks to the shared Google location controller. It reports whether the system
 * location setting counts as on and whether fine location permission is granted, and it shows a
 * dialog that prompts the user to enable location.
 */
package com.melrelio.arro.controller;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.arrolib.controller.GoogleLocationController;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.view.EnableLocationDialog;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ConsumerGoogleLocationController extends GoogleLocationController {
	@Inject
	public ConsumerGoogleLocationController(Application application, PermissionController permissionController) {
		super(application, permissionController);
	}

	public boolean isLocationEnabled() {
		boolean gps_enabled = false;
		int locationMode;

		try {
			locationMode = Settings.Secure.getInt(application.getContentResolver(), Settings.Secure.LOCATION_MODE);
		} catch (Settings.SettingNotFoundException e) {
			Timber.e(e, "Location mode setting not available");
			// If the setting is missing, location is treated as off.
			return gps_enabled;
		}

		// Before Android P, only high-accuracy mode counts as enabled, so battery-saving and
		// device-only modes return false. From P on, any mode other than off counts as enabled.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			gps_enabled = locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
		} else {
			gps_enabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;
		}
		return gps_enabled;

	}

	public boolean hasLocationAccess() {
		return permissionController.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
	}

	public void showNoLocationDialog(Context context) {
		// The context must be an AppCompatActivity to reach the support fragment manager; any
		// other context throws ClassCastException.
		final AppCompatActivity activity = ((AppCompatActivity) context);
		EnableLocationDialog enableLocationDialog = EnableLocationDialog.newInstance(isLocationEnabled());
		enableLocationDialog.show(activity.getSupportFragmentManager(), "EpayCode");

	}

}
