/*
 * Collects first name, last name and email during signup and passes them to
 * SignupController.createProfile. When the signup profile holds a Google account, the fields are
 * prefilled from its given name, family name and email. Back navigation goes through the
 * navigation controller that the host activity provides.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.melrelio.arro.arrolib.controller.SignupController;
import com.melrelio.arro.arrolib.controller.SignupNavigationController;
import com.melrelio.arro.arrolib.controller.model.SignupProfile;
import com.melrelio.arro.arrolib.util.ValidationUtils;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.databinding.FragmentCreateAccountBinding;
import com.melrelio.arro.di.Injectable;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import javax.inject.Inject;

/**
 * Create account with name and email address
 */

public class CreateAccountFragment extends BaseFragment implements Injectable {

    @Inject
    protected SignupController signupController;

    private SignupNavigationController.SignupNavigationControllerProvider navigationControllerProvider;

    private ImageView backBtn;
    private ArroEditText firstName, lastName, email;
    private Button submitBtn;

    private FragmentCreateAccountBinding binding;

    public CreateAccountFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SignupNavigationControllerProvider, or this cast throws
        // ClassCastException.
        this.navigationControllerProvider = ((SignupNavigationController.SignupNavigationControllerProvider) context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreateAccountBinding.inflate(inflater, container, false);

        initViews();
        initListeners();
        setViews();
        return binding.getRoot();
    }

    private void initViews() {
        backBtn = binding.backBtn;
        firstName = binding.firstName;
        lastName = binding.lastName;
        email = binding.email;
        submitBtn = binding.submitBtn;
    }

    private void initListeners() {
        submitBtn.setOnClickListener(this::submit);

        backBtn.setOnClickListener(v -> {
            navigationControllerProvider.getNavigationController().onBackPressed();
        });
    }

    private void setViews() {
        SignupProfile signupProfile = signupController.getSignupProfile();
        // A null profile, or one without a Google account, leaves the fields empty for manual
        // entry.
        GoogleSignInAccount googleAccount = signupProfile == null ? null : signupProfile.getGoogleAccount();
        if (googleAccount != null) {
            firstName.setText(googleAccount.getGivenName());
            lastName.setText(googleAccount.getFamilyName());
            email.setText(googleAccount.getEmail());
        }
    }

    private void submit(View view) {
        // Each field runs its own getOrInvalidate even when an earlier one returned null, so every
        // field is checked in one tap.
        String firstNameTxt = firstName.getOrInvalidate();
        String lastNameTxt = lastName.getOrInvalidate();
        String emailTxt = email.getOrInvalidate();
        if (firstNameTxt == null || lastNameTxt == null || emailTxt == null) {
            return;
        }
        // Email format is checked only after all three values are present. A bad address marks the
        // email field and nothing is sent.
        if (!ValidationUtils.isValidEmail(emailTxt)) {
            this.email.setError();
            return;
        }
        // The fragment only hands over the values; it does not navigate after this call.
        signupController.createProfile(firstNameTxt, lastNameTxt, emailTxt);
    }
}
