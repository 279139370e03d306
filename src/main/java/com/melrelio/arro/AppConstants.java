package com.melrelio.arro;

import android.app.Activity;

import com.melrelio.arro.activity.ExceptionActivity;
import com.melrelio.arro.activity.PrefsEditorActivity;

/**
 * Screens SplashActivity may divert to. Either one may be null, and SplashActivity then skips it.
 */
public final class AppConstants {

    /**
     * Opened on the next launch with the stored crash report.
     */
    public static Class<? extends Activity> exceptionActivity = ExceptionActivity.class;

    /**
     * Hidden settings screen opened after three taps on the splash.
     */
    public static Class<? extends Activity> prefsActivity = PrefsEditorActivity.class;

    private AppConstants() {
    }
}
