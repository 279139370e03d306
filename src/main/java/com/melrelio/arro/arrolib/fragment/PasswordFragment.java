/*
 * Supplies a shared password-entry screen for subclasses. onCreateView inflates one layout and
 * binds two password fields and their error labels. validateInputs checks those fields and shows
 * error text under each one that fails. Subclasses must call validateInputs only after the view
 * exists, because it reads the fields bound there.
 */
package com.melrelio.arro.arrolib.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.util.ValidationUtils;
import com.melrelio.arro.arrolib.view.PasswordView;

/**
 * Abstract; subclasses decide what is done with the entered password.
 */
public abstract class PasswordFragment extends GreyToolbarFragment {
    protected PasswordView editPassword;
    protected PasswordView editConfirm;
    protected TextView errorPassword;
    protected TextView errorConfirm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_reset_password, container, false);

        editPassword = view.findViewById(R.id.edit_password);
        errorPassword = view.findViewById(R.id.label_error_password);

        editConfirm = view.findViewById(R.id.edit_password_confirm);
        errorConfirm = view.findViewById(R.id.label_error_password_confirm);

        return view;
    }

    /**
     * Returns true only when the password has at least 8 characters and the confirmation is
     * non-empty. Both fields are checked on every call, so each failing field gets its own
     * message.
     */
    protected boolean validateInputs() {

        boolean valid = true;

        // Password is valid if it exists and has at least 8 chars.
        if(ValidationUtils.isEmpty(editPassword.input())) {
            valid = false;
            errorPassword.setText(R.string.error_empty_field);
            errorPassword.setVisibility(View.VISIBLE);
        } else if(editPassword.getText().toString().length() < 8) {
            valid = false;
            errorPassword.setVisibility(View.VISIBLE);
            errorPassword.setText(R.string.error_password_min_length);
        }

        // Only emptiness is checked for the confirmation field.
        if(ValidationUtils.isEmpty(editConfirm.input())) {
            valid = false;
            errorConfirm.setText(R.string.error_empty_field);
            errorConfirm.setVisibility(View.VISIBLE);
        }

        return valid;
    }
}
