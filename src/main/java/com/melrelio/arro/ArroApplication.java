/*
 * Sets up the process-wide pieces when the app starts. It fills its own fields from the Dagger
 * component, plants the injected Timber tree, installs the crash handler and the shared Picasso
 * instance, then hooks activity creation. From then on, each created activity that implements
 * Injectable is injected through the dispatching injector this class exposes. Each
 * FragmentActivity also gets a fragment hook that does the same for Injectable fragments. Other
 * classes reach the stored configuration through getAppInstance and getAppConfiguration.
 */
package com.melrelio.arro;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.di.components.DaggerApplicationComponent;
import com.melrelio.arro.util.DisplayUncaughtExceptionHandler;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Builds the application graph, then injects every activity and fragment that implements
 * Injectable as it is created.
 */
public class ArroApplication extends Application implements HasAndroidInjector {

    @Inject
    ArroAppConfiguration appConfiguration;

    @Inject
    PermissionController permissionController;

    @Inject
    Timber.Tree logger;

    @Inject
    Picasso applicationPicasso;

    @Inject
    DisplayUncaughtExceptionHandler displayUncaughtExceptionHandler;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /**
     * Casts the application context, so it throws ClassCastException if the running Application is
     * of another class.
     */
    public static ArroApplication getAppInstance(Context context) {
        return (ArroApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run first: every field read below stays null until this call fills it.
        DaggerApplicationComponent.builder().application(this).build().inject(this);

        Timber.plant(logger);
        // Replaces any default handler set before; it covers all threads that have no handler of
        // their own.
        Thread.setDefaultUncaughtExceptionHandler(displayUncaughtExceptionHandler);
        // Picasso.with(...) then returns the injected instance. The singleton can be set once per
        // process; a second application instance in the same process (as in tests) keeps the first.
        try {
            Picasso.setSingletonInstance(applicationPicasso);
        } catch (IllegalStateException e) {
            Timber.w(e, "Picasso singleton already set");
        }

        // Done after injection, so the callbacks never see a null dispatchingAndroidInjector.
        registerActivityLifecycleCallbacks(injectionCallbacks);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // AndroidInjection and AndroidSupportInjection fall back to this injector when no closer
        // HasAndroidInjector is found, so an Injectable type with no bound factory makes their
        // inject call fail.
        return dispatchingAndroidInjector;
    }

    public ArroAppConfiguration getAppConfiguration() {
        return appConfiguration;
    }

    /**
     * Runs before a fragment's onAttach, for fragments at any depth.
     */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentInjectionCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                    // Only Injectable fragments are injected; other fragments get nothing from
                    // this hook.
                    if (f instanceof Injectable) {
                        AndroidSupportInjection.inject(f);
                    }
                }
            };

    /**
     * onActivityCreated runs inside the activity's super.onCreate, so fields are set before the
     * rest of its onCreate and before its fragments attach.
     */
    private final ActivityLifecycleCallbacks injectionCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            if (activity instanceof Injectable) {
                AndroidInjection.inject(activity);
            }
            // Done for every FragmentActivity, Injectable or not, since an Injectable fragment may
            // sit in an activity that is not. Each activity instance has its own fragment manager,
            // so the hook is added once per instance.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentInjectionCallbacks, true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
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
}
