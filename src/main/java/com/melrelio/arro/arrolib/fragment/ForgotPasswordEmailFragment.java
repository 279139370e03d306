/*
 * First step of a password reset: the user enters an email, which is checked locally and then
 * passed to the PasswordResetController obtained from the host activity. The fragment drives the
 * activity's sign-in toolbar, replacing its menu with a next action and setting the title on
 * resume. The next action hides the keyboard, validates the email and starts the reset. Only an
 * error callback is passed, and a non-null error is shown as a toast.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.PasswordResetController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.util.ValidationUtils;

public class ForgotPasswordEmailFragment extends Fragment implements Toolbar.OnMenuItemClickListener {

    PasswordResetController.PasswordResetControllerProvider passwordResetControllerProvider;

    EditText editEmail;
    TextView errorEmail;

    private Toolbar toolbar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host must implement PasswordResetControllerProvider; otherwise the failed cast
            // is rethrown with the host's class name in the message.
            passwordResetControllerProvider = (PasswordResetController.PasswordResetControllerProvider) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(String.format(
                    "%s must implement interfaces",
                    context.getClass().getSimpleName()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables onCreateOptionsMenu so the fragment can install its own menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password_initial, container, false);
        editEmail = view.findViewById(R.id.edit_email);
        errorEmail = view.findViewById(R.id.label_error_email);
        // The toolbar belongs to the activity, not to this view, so its click listener is pointed
        // at this fragment.
        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);
        toolbar.setOnMenuItemClickListener(this);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the next action remains.
        menu.clear();
        inflater.inflate(R.menu.menu_registration_next, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbar.setTitle(R.string.title_forgot_password);
        // The keyboard opens on resume and is closed again in onStop.
        KeyboardUtil.showKeyboard(this, editEmail);
    }

    @Override
    public void onStop() {
        super.onStop();
        KeyboardUtil.hideKeyboard(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            submit();
            return true;
        }
        return false;
    }

    /**
     * Checks for an empty field before checking the format, so an empty field reports the
     * empty-field error rather than a format error. On success the label becomes INVISIBLE, which
     * keeps its space in the layout.
     */
    private boolean validateEmail(){
        String email = editEmail.getText().toString();
        if (email.isEmpty()) {
            errorEmail.setVisibility(View.VISIBLE);
            errorEmail.setText(R.string.error_empty_field);
            return false;
        } else if(!ValidationUtils.isValidEmail(email)) {
            errorEmail.setVisibility(View.VISIBLE);
            errorEmail.setText(R.string.error_invalid_email_format);
            return false;
        } else {
            errorEmail.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    private void submit(){
        // The keyboard is hidden even when validation then fails.
        KeyboardUtil.hideKeyboard(this);
        if (validateEmail()){
            passwordResetControllerProvider.getPasswordResetController().initiateForgotPassword(
                    editEmail.getText().toString(), new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse error) {
                            // A null error produces no message.
                            if (error != null) {
                                Toast.makeText(getContext(), error.getMessageForDisplay(getContext()), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }
}
