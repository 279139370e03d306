/*
 * Hosts the registration screens. onCreate inflates the layout and sets up a toolbar whose up
 * arrow calls onBackPressed. It then reads an int extra to pick the first state of the injected
 * navigation controller. Fragments reach the shared controllers and the geocode client through the
 * provider getters, which return the fields set by injection, so those getters only give real
 * objects once injection has run. onPause and onDestroy pass their events to the busy dialog
 * controller, and onActivityResult routes image results to the profile image controller.
 */
package com.melrelio.arro.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.activity.BaseRegistrationActivity;
import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.PasswordResetController;
import com.melrelio.arro.arrolib.controller.ProfileImageController;
import com.melrelio.arro.arrolib.controller.RegistrationController;
import com.melrelio.arro.arrolib.controller.RegistrationNavigationController;
import com.melrelio.arro.arrolib.fragment.ToolbarFragment;
import com.melrelio.arro.controller.ArroPasswordResetController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.ArroRegistrationController;
import com.melrelio.arro.controller.ArroRegistrationNavigationController;
import com.melrelio.arro.controller.RegistrationProfileImageController;
import com.melrelio.arro.databinding.ActivityRegistrationBinding;
import com.melrelio.arro.di.Injectable;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class RegistrationActivity extends BaseRegistrationActivity
        implements HasAndroidInjector, Injectable, RegistrationController.RegistrationControllerProvider,
        RegistrationNavigationController.RegistrationNavigationControllerProvider,
        PasswordResetController.PasswordResetControllerProvider,
        GeocodeClient.GeocodeClientProvider,
        ToolbarFragment.DrawerToggleProvider,
ProfileImageController.ProfileImageControllerProvider{
    /**
     * Key of the int extra that chooses the first screen; callers put one of the START_ codes
     * below under it.
     */
    public static final String EXTRAS_START_STATE = "extras_start_state";
    /**
     * The four start codes are compared one by one in onCreate; any other value matches no branch,
     * so no state is requested.
     */
    public static final int START_SIGN_IN = 1;
    public static final int START_SIGN_UP = 2;
    public static final int START_VERIFY_PHONE = 3;
    public static final int START_DEFAULT_PAYMENT = 4;

    /**
     * Returned by androidInjector, so objects hosted in this activity can be injected through it.
     */
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    ActivityRegistrationBinding binding;
    Toolbar toolbar;

    @Inject
    ArroProfileController profileController;
    @Inject
    BusyDialogController busyDialogController;
    @Inject
    ArroRegistrationNavigationController navigationController;
    @Inject
    ArroRegistrationController registrationController;
    @Inject
    ArroAppConfiguration appConfiguration;
    @Inject
    ArroPasswordResetController passwordResetController;
    @Inject
    GeocodeClient geocodeClient;
    @Inject
    RegistrationProfileImageController profileImageController;

    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Light appearance gives dark bar icons over a light background; when no controller is
        // returned the bars keep their current styling.
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), binding.getRoot());
        if (insetsController != null) {
            insetsController.setAppearanceLightStatusBars(true);
            insetsController.setAppearanceLightNavigationBars(true);
        }
        toolbar = binding.toolbarSignIn;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar up arrow routes to onBackPressed, so it behaves exactly as the system back
        // key does in this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Intent intentThatStartedThisActivity = getIntent();
        // When the extra is absent the START_SIGN_UP default applies, so a plain start opens the
        // sign-up method choice. Example: an intent with the extra set to 3 moves to
        // VALIDATE_PHONE, while a value such as 0 or 5 falls through every branch.
        int startState = intentThatStartedThisActivity.getIntExtra(EXTRAS_START_STATE, START_SIGN_UP);
        if (START_SIGN_UP == startState) {
            navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.SIGN_UP_METHOD);
        } else if (START_SIGN_IN == startState) {
            navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.SIGN_IN);
        } else if (START_VERIFY_PHONE == startState) {
            navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.VALIDATE_PHONE);
        }
        else if (START_DEFAULT_PAYMENT == startState) {
            // Unlike the other three targets, this state comes from the app-specific
            // ArroRegNavState rather than from BaseRegNavState.
            navigationController.moveToState(ArroRegistrationNavigationController.ArroRegNavState.PAYMENT_SETUP);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any busy dialog as the screen leaves the foreground, so a dialog is not left
        // showing over a paused activity.
        busyDialogController.hideBusyDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and lets the busy dialog controller release what it holds
        // once the activity is torn down.
        busyDialogController.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The image request codes are handled here whatever the resultCode, and are not passed
        // to super. All other codes reach the base class.
        if (requestCode == ProfileImageController.REQUEST_IMAGE_CAPTURE) {
            // result of taking a profile photo
            getProfileImageController().onImageResult();
        } else if (requestCode == ProfileImageController.REQUEST_CHOOSE_FILE) {
            // result of choosing an image file
            if (data != null) {
                // getData may be null when the returned Intent carries no Uri; the value is passed
                // on as is.
                Uri uri = data.getData();
                getProfileImageController().onChooseFileResult(getContentResolver(), uri);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public RegistrationController getRegistrationController() {
        return registrationController;
    }

    @Override
    public RegistrationNavigationController getNavigationController() {
        return navigationController;
    }

    @Override
    public PasswordResetController getPasswordResetController() {
        return passwordResetController;
    }

    @Override
    public GeocodeClient getGeocodeClient() {
        return geocodeClient;
    }

    @Override
    public ProfileImageController getProfileImageController() {
        return profileImageController;
    }

    /**
     * No navigation drawer is used here, so ToolbarFragment receives null instead of a toggle.
     */
    @Override
    public ActionBarDrawerToggle getDrawerToggle() {
        return null;
    }

    @Override
    public void onBackPressed() {

    }
}
