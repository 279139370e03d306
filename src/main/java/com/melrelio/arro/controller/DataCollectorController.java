/*
 * Collects device data with AnalyticsCollector and reports the resulting session id to the server
 * through ProfileClient. init() must run first with an activity. It keeps the activity, configures
 * the collector, and starts collection once fine-location permission is held. collectAndReport()
 * can be called again later, but it does nothing after the stored activity is destroyed or while
 * the user is not authenticated. Collection reports a session id on both success and failure.
 */
package com.melrelio.arro.controller;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.melrelio.arro.arrolib.api.ProfileClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.Callback;
import com.kount.api.analytics.AnalyticsCollector;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class DataCollectorController {
    private ProfileClient profileClient;
    private PermissionController permissionController;
    private TokenController tokenController;
    /**
     * Set by init() and cleared to null when that same activity is destroyed.
     */
    private AppCompatActivity context;
    @Inject
    public DataCollectorController(ProfileClient profileClient, PermissionController permissionController,
                                   TokenController tokenController) {
        this.profileClient = profileClient;
        this.permissionController = permissionController;
        this.tokenController = tokenController;
    }

    /**
     * Keeps the activity, until it is destroyed, for later collectAndReport() calls and sets up the Kount collector.
     * Collection starts at once if fine location is already granted. Otherwise the permission is
     * requested and collection runs only if it is accepted; a rejection means nothing is
     * collected.
     */
    public void init(AppCompatActivity context) {
        this.context = context;
        context.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Comparing with source means that destroying an earlier activity cannot clear a
                // newer one stored by a later init().
                if (event == Lifecycle.Event.ON_DESTROY && DataCollectorController.this.context == source) {
                    DataCollectorController.this.context = null;
                }
            }
        });
        // The collector is configured on every init(), before any collection starts.
        AnalyticsCollector.setMerchantId("KOUNT_MERCHANT_ID");
        AnalyticsCollector.collectAnalytics(true);
        AnalyticsCollector.setEnvironment(2);
        if (permissionController.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            collectAndReport();
        } else {
            permissionController.requestPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, new PermissionController.OnPermissionRequest() {
                @Override
                public void onAccepted() {
                    collectAndReport();
                }

                @Override
                public void onRejected() {

                }
            });
        }
    }

    public void collectAndReport(){
        // Nothing is collected without a live activity or a passing auth check.
        if (context == null || !tokenController.checkAuth()) {
            return;
        }
        AnalyticsCollector.collectDeviceDataForSession(context,
                (sessioId) -> {
                   sendSessionIdToServer(sessioId);
                   return null;
                },
                (sessionId, error) -> {
                    sendSessionIdToServer(sessionId);
                    return null;
                });
    }

    private void sendSessionIdToServer(String sessionId) {
        // Both outcomes are only logged, and nothing is retried.
        profileClient.setSessionId(sessionId, new Callback<Void>() {
            @Override
            public void exec(Void obj) {
                Timber.i("sessionId is setup");
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse obj) {
                Timber.i("failed to set sessionId");
            }
        });
    }
}
