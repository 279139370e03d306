/*
 * Singleton controller that receives the Application and a ProfileController by injection and
 * keeps both in final fields; callers report a screen name through submitScreen.
 */
package com.melrelio.arro.controller;

import android.app.Application;

import com.melrelio.arro.arrolib.controller.ProfileController;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnalyticsController {

    private final Application application;
    private final ProfileController profileController;

    @Inject
    public AnalyticsController(Application application, ProfileController profileController) {
        this.application = application;
        this.profileController = profileController;
    }

    private final String USER_ID_KEY = "&uid";

    public void submitScreen(String screen) {
    }
}
