/*
 * Password-reset step of the sign-in flow, built on PasswordFragment, which supplies the password
 * and confirm fields, their error labels and a base validation. This subclass supplies its
 * toolbar, title and Done menu through the base hooks and relabels both fields. It also adds a
 * check that both entries match. On Done it sends the new password to the host's password reset
 * controller and shows any returned error as a toast. It hides the drawer toggle while this step
 * is shown.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.PasswordResetController;
import com.melrelio.arro.arrolib.util.Callback;

/**
 * Password reset fragment for entering the new password
 */
public class RegistrationResetPasswordFragment extends PasswordFragment
        implements Toolbar.OnMenuItemClickListener {

    private PasswordResetController.PasswordResetControllerProvider passwordResetControllerProvider;

    Toolbar toolbar;

    @Override
    protected Toolbar getToolbar() {
        // Returns null until onCreateView has assigned the toolbar.
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.title_password_reset;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_registration_done;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        try {
            // A host without this provider gets a ClassCastException that names its class.
            passwordResetControllerProvider = (PasswordResetController.PasswordResetControllerProvider) context;

        } catch (ClassCastException e) {
            throw new ClassCastException(
                    String.format(
                            "%s must implement interfaces",
                            context.getClass().getSimpleName()
                    )
            );
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class call comes first; the fields relabelled below are used only after it
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);

        // Customize labels
        editPassword.setLabel(R.string.label_password_reset_password);
        editPassword.setHint(R.string.hint_password_reset_password);

        editConfirm.setLabel(R.string.label_password_reset_confirm);
        editConfirm.setHint(R.string.hint_password_reset_confirm);

        return view;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            submit();

            return true;
        }

        return false;
    }

    @Override
    protected boolean validateInputs() {
        // The base checks run first, and the match check below runs only if they pass.
        boolean isValid = super.validateInputs();

        if (!isValid) {
            return false;
        }

        // For example, "abc123" and "abc124" differ, so the confirm error reads the must-match
        // message and the password error is hidden.
        if (!editPassword.getText().toString().equals(editConfirm.getText().toString())) {
            errorPassword.setVisibility(View.GONE);
            errorConfirm.setVisibility(View.VISIBLE);
            errorConfirm.setText(R.string.error_password_must_match);

            return false;
        } else {
            errorPassword.setVisibility(View.GONE);
            errorConfirm.setVisibility(View.GONE);
        }

        return true;
    }

    private void submit() {
        if (validateInputs()) {
            editPassword.getText().toString();

            // Only the new password is sent; the confirm entry serves only the match check.
            passwordResetControllerProvider.getPasswordResetController().submitNewPassword(
                    editPassword.getText().toString(),
                    new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse errorResponse) {
                            // A null error response shows nothing.
                            if (errorResponse != null) {
                                Toast.makeText(
                                        getContext(),
                                        errorResponse.getMessageForDisplay(getContext()),
                                        Toast.LENGTH_SHORT
                                ).show();
                            }
                        }
                    }
            );

        }
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return this;
    }

    // No drawer toggle while resetting the password
    @Override
    protected boolean shouldShowDrawerToggle() {
        // Hides the drawer toggle while the password is being reset.
        return false;
    }

}
