/*
 * Adds nothing of its own to ClientHeaderInterceptor. Construction passes the Application and
 * LocationController up, so all header behaviour comes from the superclass.
 */
package com.melrelio.arro.util;

import android.app.Application;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.util.ClientHeaderInterceptor;

/**
 * The app's client header interceptor; the headers themselves come from ClientHeaderInterceptor.
 */
public class ArroClientHeaderInterceptor extends ClientHeaderInterceptor {

    public ArroClientHeaderInterceptor(Application application, ArroAppConfiguration appConfiguration,
                                       LocationController locationController) {
        super(application, locationController);
    }
}
