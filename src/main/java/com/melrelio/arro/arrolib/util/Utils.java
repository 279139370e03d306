package com.melrelio.arro.arrolib.util;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import timber.log.Timber;

public class Utils {

    /**
     * True when Google Play services can be used. Otherwise a fixable problem shows Google's
     * dialog, whose result comes back to the activity under requestCode, and an unfixable one
     * finishes the activity.
     */
    public static boolean checkPlayServices(Activity activity, int requestCode) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int result = availability.isGooglePlayServicesAvailable(activity);
        if (result == ConnectionResult.SUCCESS) {
            return true;
        }
        Dialog dialog = availability.isUserResolvableError(result)
                ? availability.getErrorDialog(activity, result, requestCode) : null;
        if (dialog != null) {
            dialog.show();
        } else {
            Timber.e("Google Play services unavailable: %d", result);
            activity.finish();
        }
        return false;
    }

    /**
     * The versionName of the installed app, or "" when it can't be read.
     */
    public static String getAppVersion(Application application) {
        try {
            String version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            return version != null ? version : "";
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "Failed to read app version");
            return "";
        }
    }

    /**
     * The first IPv4 address of an interface other than loopback, or null when there is none.
     */
    public static String getIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Timber.e(e, "Failed to read network interfaces");
        }
        return null;
    }
}
