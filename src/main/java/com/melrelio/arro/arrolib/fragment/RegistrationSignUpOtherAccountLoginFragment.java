/*
 * Collects an email address and password and, when the toolbar's next action is tapped, sends them
 * to the registration controller's submitEmailAndPasswordForSharedProfile. The controller reports
 * problems through an ErrorResponse callback, which this fragment shows as an API error dialog.
 * The controller provider is cast from the context in onAttach, and the two input views are found
 * in onCreateView, so both steps must happen before a submission.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.RegistrationController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;

public class RegistrationSignUpOtherAccountLoginFragment
        extends GreyToolbarFragment
        implements Toolbar.OnMenuItemClickListener {

    private LabelInputErrorView lieEmail;
    private LabelInputErrorView liePassword;

    private Toolbar toolbar;

    /**
     * Captured from the host in onAttach and used only by submit.
     */
    private RegistrationController.RegistrationControllerProvider registrationControllerProvider;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.fragment_registration_sign_up_method_other_account_login_title;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() { return this; }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_registration_next;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A plain cast, so a host that does not implement the provider fails attachment with a
        // bare ClassCastException.
        registrationControllerProvider = (RegistrationController.RegistrationControllerProvider)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_registration_sign_up_other_account_login,
                container,
                false);

        // Taken from the activity's view tree, the same shared sign-in toolbar that the other
        // registration fragments use.
        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);

        lieEmail = view.findViewById(R.id.fragment_registration_sign_up_method_other_account_login_email_lie);
        liePassword = view.findViewById(R.id.fragment_registration_sign_up_method_other_account_login_password_lie);

        return view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            if (validateInput()) {
                submit();
            }
        }

        // Every item tap, including next, returns false.
        return false;
    }

    private void submit() {
        // The raw input text is read here without a further check before it is sent.
        final String email = lieEmail.getInput();
        final String password = liePassword.getInput();

        registrationControllerProvider.getRegistrationController().submitEmailAndPasswordForSharedProfile(email, password, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                // The dialog is built with getContext, so it depends on the fragment still being
                // attached when the controller calls back.
                DialogUtil.showApiErrorDialog(getContext(), errorResponse);
            }
        });
    }

    private boolean validateInput() {
        return true;
    }
}
