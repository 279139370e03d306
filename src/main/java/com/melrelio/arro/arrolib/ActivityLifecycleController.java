/*
 * Keeps a single reference to whichever activity is currently resumed, fed by lifecycle callbacks
 * that the constructor registers on the Application. On pause, the soft keyboard is hidden for
 * that activity and the reference is cleared. Every query method reads that one shared field: null
 * means no activity is resumed, and otherwise its runtime type tells which screen is in front.
 * Because one activity pauses before the next resumes, the field is also null briefly during
 * ordinary screen changes.
 */
package com.melrelio.arro.arrolib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.arrolib.activity.BaseRegistrationActivity;
import com.melrelio.arro.arrolib.activity.MainActivity;
import com.melrelio.arro.arrolib.util.KeyboardUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivityLifecycleController {

    /**
     * Null from construction until the first resume and again after every pause; only the
     * callbacks below set it.
     */
    private Activity activeActivity;

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            // Tracks the resumed activity and hides the keyboard when the app is detected as being in background
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    activeActivity = activity;
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // Guards the keyboard call, since a pause can arrive with no recorded resume,
                    // for example for an activity that was already running before this controller
                    // registered.
                    if (activeActivity != null) {
                        KeyboardUtil.hideKeyboard(activeActivity);
                    }
                    activeActivity = null;
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            };

    @Inject
    public ActivityLifecycleController(Application app) {
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }


    public void finishActiveActivity() {
        if (activeActivity != null) {
            activeActivity.finish();
        }
    }

    public boolean isMainActivityVisible() {
        // MainActivity is abstract, so this matches any concrete subclass in front.
        return activeActivity != null && activeActivity instanceof MainActivity;
    }

    public boolean isSignupActivityVisible() {
        return activeActivity != null && activeActivity instanceof SignupActivity;
    }

    public boolean isRegistrationActivityVisible() {
        return activeActivity != null && activeActivity instanceof BaseRegistrationActivity;
    }

    public boolean isBackground() {
        return activeActivity == null;
    }

    public Activity getActiveActivity() {
        return activeActivity;
    }
}
