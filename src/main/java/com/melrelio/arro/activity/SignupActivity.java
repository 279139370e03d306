/*
 * Hosts the sign-up flow. Font scale is pinned to 1.0 before the base context is attached.
 * onCreate inflates the layout, moves the injected navigation controller to SIGN_UP, and draws
 * edge to edge while padding the sign-up frame for the keyboard and navigation bar. Back presses,
 * from the system key or the toolbar arrow, go first to the navigation controller. Notification
 * receivers are started in onStart and removed in onDestroy.
 */
package com.melrelio.arro.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.SignupController;
import com.melrelio.arro.arrolib.controller.SignupNavigationController;
import com.melrelio.arro.arrolib.controller.SignupNotificationsController;
import com.melrelio.arro.arrolib.fragment.ToolbarFragment;
import com.melrelio.arro.databinding.ActivitySignupBinding;
import com.melrelio.arro.di.Injectable;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class SignupActivity extends AppCompatActivity
        implements HasAndroidInjector, Injectable, SignupNavigationController.SignupNavigationControllerProvider, GeocodeClient.GeocodeClientProvider, ToolbarFragment.DrawerToggleProvider {
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    ActivitySignupBinding binding;
    Toolbar toolbar;

    @Inject
    BusyDialogController busyDialogController;
    @Inject
    SignupNavigationController navigationController;
    @Inject
    SignupController signupController;
    @Inject
    ArroAppConfiguration appConfiguration;
    @Inject
    SignupNotificationsController signupNotificationsController;
    @Inject
    GeocodeClient geocodeClient;

    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
    @Override
    protected void attachBaseContext(Context baseContext) {
        super.attachBaseContext(fixFontScale(baseContext));
    }

    /**
     * Builds a context whose fontScale is 1.0. Example: on a device set to 1.3 the Configuration
     * is copied, the copy gets 1.0, and a new context is built from it, leaving the original
     * resources' configuration unchanged. When the scale is already 1.0, the given context is
     * returned.
     */
    private Context fixFontScale(Context ctx) {
        Configuration configuration = ctx.getResources().getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration = new Configuration(configuration);
            configuration.fontScale = 1.0f;
            return ctx.createConfigurationContext(configuration);
        }
        return ctx;
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding =  ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), binding.getRoot());
        if (insetsController != null) {
            insetsController.setAppearanceLightStatusBars(true);
            insetsController.setAppearanceLightNavigationBars(true);
        }
        toolbar = binding.toolbarMain;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The up arrow goes through onBackPressed below, so it steps back within the flow before
        // it ever leaves the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The insets listener reads this state: while it is SIGN_UP the frame gets no bottom
        // padding.
        navigationController.moveToState(SignupNavigationController.NavigationState.SIGN_UP);

        setWindowInsets();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Receivers are started on every onStart and removed only in onDestroy.
        signupNotificationsController.startReceivers();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        signupNotificationsController.removeReceivers();
    }

    private void setWindowInsets() {

        // Lets content draw under the status and navigation bars; the listener below adds bottom
        // padding back where it is needed.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);


        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.signup_frame), (view, insets) -> {

            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());


            // The keyboard and the navigation bar overlap at the bottom, so only the larger one is
            // used. Example: with the keyboard open at 800 px over a 48 px bar the result is 800;
            // with the keyboard closed it is max(0, 48) = 48.
            int bottomInset = Math.max(imeInsets.bottom, navInsets.bottom);

            // The state is read each time insets are applied: SIGN_UP gets 0 whatever the insets,
            // and every other state gets bottomInset.
            view.setPadding(0, 0, 0, navigationController.getCurrentState()==SignupNavigationController.NavigationState.SIGN_UP ? 0 : bottomInset);

            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });


        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(true);
    }

    @Override
    public void onBackPressed() {
        // The navigation controller returns true when it handled the step inside the flow; only on
        // false does the default activity back handling run.
        if (!navigationController.onBackPressed()) {
            super.onBackPressed();
        }
    }
    @Override
    public SignupNavigationController getNavigationController() {
        return navigationController;
    }
    @Override
    public GeocodeClient getGeocodeClient() {
        return geocodeClient;
    }

    @Override
    public ActionBarDrawerToggle getDrawerToggle() {
        return null;
    }
}
