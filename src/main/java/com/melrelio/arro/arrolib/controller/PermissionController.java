/*
 * Wraps Android runtime permission checks and requests so that callers get a callback instead of
 * handling the activity result themselves. requestPermission queues the caller's
 * OnPermissionRequest under the permission name in callbackMap, then asks the system using the
 * shared request code. The hosting activity must forward its onRequestPermissionsResult here; this
 * class then calls the queued callbacks for each reported permission and drops them. hasPermission
 * only reads the current grant state and never triggers a dialog.
 */
package com.melrelio.arro.arrolib.controller;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Provides wrapper for requesting permissions
 */
@Singleton
public class PermissionController {

    /**
     * Every request uses this one code, so results are told apart by permission name, not by code.
     */
    public static final int REQUEST_PERMISSIONS_CODE = 987;

    private final Application context;

    /**
     * Keyed by permission name. Each value is a list because the same permission may be requested
     * again before the first result arrives, and a single result then answers all waiting callers.
     */
    private final Map<String, List<OnPermissionRequest>> callbackMap = new HashMap<>();

    @Inject
    public PermissionController(Application context) {
        this.context = context;
    }

    public boolean hasPermission(String permission) {
        Timber.i("Checking permission %s", permission);
        int check = ContextCompat.checkSelfPermission(context, permission);
        if (check == PackageManager.PERMISSION_GRANTED) {
            Timber.i("Permission %s granted", permission);
            return true;
        }
        Timber.w("Permision to %s was not denied: %d", permission, check);
        return false;
    }

    public void requestPermission(AppCompatActivity activity, String permissionId, OnPermissionRequest callback) {
        // This is only logged: no rationale is shown, and the request goes ahead either way.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionId)) {
            Timber.w("ActivityCompat wants to show permission request rationale");
        }

        Timber.i("%s is requesting permission %s", activity.getClass().getSimpleName(), permissionId);

        List<OnPermissionRequest> permissionRequests = callbackMap.computeIfAbsent(permissionId,
                k -> new ArrayList<>());
        permissionRequests.add(callback);
        ActivityCompat.requestPermissions(activity, new String[]{ permissionId }, REQUEST_PERMISSIONS_CODE );
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions,
                                              int[] grantResults) {
        Timber.i("Permission request result, %d permissions", permissions.length);
        // Results carrying any other code are ignored, but the method still returns true.
        if (requestCode != REQUEST_PERMISSIONS_CODE) {
            Timber.w("Requested permission with the wrong code");
            return true;
        }

        for (int i = 0; i < permissions.length; i++) {
            // grantResults is read at the same index as permissions, so the two arrays must have
            // the same length.
            Timber.i("   Permission: %s, grant: %d", permissions[i], grantResults[i]);

            if (callbackMap.containsKey(permissions[i])) {
                List<OnPermissionRequest> permissionRequests = callbackMap.get(permissions[i]);
                if (permissionRequests == null) {
                    return true;
                }
                for (OnPermissionRequest callback : permissionRequests) {
                    // Each callback is wrapped on its own, so an exception in one is logged and
                    // the rest are still notified.
                    try {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            Timber.i("   notifing permission granted");
                            callback.onAccepted();
                        } else {
                            Timber.i("   notifing permission denied");
                            callback.onRejected();
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Error on handling permission %s", permissions[i]);
                    }
                }
                // Removing the entry means each callback fires once. A later result for the same
                // permission finds nothing unless that permission was requested again.
                callbackMap.remove(permissions[i]);
            }
        }

        return true;
    }

    public interface OnPermissionRequest {
        void onAccepted();
        void onRejected();
    }

}
