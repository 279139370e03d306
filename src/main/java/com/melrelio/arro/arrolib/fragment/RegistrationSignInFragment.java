/*
 * Collects an email and password and hands them to the registration controller for sign-in, with
 * links to forgot-password and to the sign-up state. The host context must implement both the
 * navigation and the registration provider interfaces. onAttach captures them, and later clicks
 * reach the controllers through them. The toolbar's done item triggers validation and then
 * submission, and the outcome of the submission is left to the registration controller.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.controller.RegistrationController;
import com.melrelio.arro.arrolib.controller.RegistrationNavigationController;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;

import timber.log.Timber;

public class RegistrationSignInFragment extends GreyToolbarFragment implements Toolbar.OnMenuItemClickListener {
    private Toolbar toolbar;

    private View buttonFacebook;

    private LabelInputErrorView lieEmail;
    private LabelInputErrorView liePassword;

    private RegistrationController.RegistrationControllerProvider registrationControllerProvider;
    private RegistrationNavigationController.RegistrationNavigationControllerProvider navigationProvider;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.sign_in;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_registration_done;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return this;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts share one try, so a host missing either interface gets a single
        // ClassCastException naming its class, for example "SignInActivity must implement
        // interfaces".
        try {
            navigationProvider = (RegistrationNavigationController.RegistrationNavigationControllerProvider) context;
            registrationControllerProvider = (RegistrationController.RegistrationControllerProvider) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(String.format("%s must implement interfaces", context.getClass().getSimpleName()));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_sign_in, container, false);

        // The toolbar belongs to the activity layout, so this needs an attached activity that
        // contains toolbar_sign_in.
        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);

        lieEmail = view.findViewById(R.id.fragment_registration_sign_in_email);
        liePassword = view.findViewById(R.id.fragment_registration_sign_in_password);
        buttonFacebook = view.findViewById(R.id.fragment_registration_sign_in_facebook_btn);

        view.findViewById(R.id.fragment_registration_sign_in_forgot_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forgotPassword();
            }
        });

        view.findViewById(R.id.button_value_prop_sign_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sign-up is reached through a state change in the navigation controller, not by
                // creating a fragment here.
                navigationProvider.getNavigationController().moveToState(RegistrationNavigationController.BaseRegNavState.SIGN_UP);
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.i("Facebook login result");
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true for the done item even when validation fails, so the click counts as
        // consumed. Any other item returns false.
        boolean handled = false;

        if (item.getItemId() == R.id.action_done) {
            handled = true;
            if (validateInputs()) {
                submit();
            }
        }

        return handled;
    }

    private boolean validateInputs() {
        // Both checks run, so both fields are marked in one pass. Only emptiness is checked; there
        // is no email format test here.
        boolean valid = true;

        if (TextUtils.isEmpty(lieEmail.getOrInvalidate())) {
            valid = false;
        }

        if (TextUtils.isEmpty(liePassword.getOrInvalidate())) {
            valid = false;
        }

        return valid;
    }

    private void submit() {
        // The keyboard is hidden before the credentials are read and submitted.
        KeyboardUtil.hideKeyboard(this);

        String email = lieEmail.getInput();
        String password = liePassword.getInput();

        registrationControllerProvider.getRegistrationController().submitSignIn(email, password);
    }

    /**
     * Delegates entirely to the controller. The typed email is not passed on.
     */
    public void forgotPassword() {
        registrationControllerProvider.getRegistrationController().forgotPassword();
    }
}
