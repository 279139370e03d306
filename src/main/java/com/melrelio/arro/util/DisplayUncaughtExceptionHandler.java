package com.melrelio.arro.util;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.model.OrderInfo;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.inject.Inject;

/**
 * Stores a crash report under "CRASH" in the app prefs, where SplashActivity picks it up on the
 * next launch and shows it. The crash then goes on to the handler that was installed before.
 */
public class DisplayUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Application application;
    private final AppConfiguration appConfiguration;
    private final ArroProfileController profileController;
    private final OrderController orderController;
    private final LocationController locationController;

    /**
     * Captured at construction, before the application installs this handler.
     */
    private final Thread.UncaughtExceptionHandler previousHandler;

    @Inject
    public DisplayUncaughtExceptionHandler(Application application, AppConfiguration appConfiguration,
                                           ArroProfileController profileController,
                                           OrderController orderController,
                                           LocationController locationController) {
        this.application = application;
        this.appConfiguration = appConfiguration;
        this.profileController = profileController;
        this.orderController = orderController;
        this.locationController = locationController;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // A failure while building or saving the report must not hide the original crash.
        try {
            // commit() writes synchronously, so the report is on disk before the process dies.
            application.getSharedPreferences("com.melrelio.arro.prefs", Context.MODE_PRIVATE)
                    .edit().putString("CRASH", buildReport(thread, throwable)).commit();
        } catch (Throwable ignored) {
        }

        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    private String buildReport(Thread thread, Throwable throwable) {
        StringWriter stackTrace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stackTrace));

        OrderInfo currentOrder = orderController.getCurrentOrder();
        Location location = locationController.getLastLocation();

        return "Time: " + ConversionUtils.epochMillisToISO8601(System.currentTimeMillis())
                + "\nVersion: " + GlobalUtils.getAppVersion(application)
                + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + "\nEnvironment: " + appConfiguration.arroEnv()
                + "\nUser: " + (profileController.getCachedProfile() != null ? profileController.getCachedProfile().getId() : "none")
                + "\nOrder: " + (currentOrder != null && currentOrder.getOrder() != null ? currentOrder.getOrder().getId() : "none")
                + "\nLocation: " + (location != null ? location.getLatitude() + "," + location.getLongitude() : "unknown")
                + "\nThread: " + thread.getName()
                + "\n\n" + stackTrace;
    }
}
