/*
 * Provides a phone-number-only sign-up step, which is what googleSuccess in SignupFragment moves
 * to after a Google sign-in. The host activity must implement
 * SignupNavigationController.SignupNavigationControllerProvider. onCreateView binds the back
 * button, the submit button and the phone field, then loads the supported locales into the field.
 * A valid number is passed to SignupController, and on success the controller's callback moves the
 * flow on to code confirmation.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.SignupController;
import com.melrelio.arro.arrolib.controller.SignupNavigationController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.view.ArroEditPhoneNumber;
import com.melrelio.arro.databinding.FragmentSignupPhoneBinding;
import com.melrelio.arro.di.Injectable;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;

import javax.inject.Inject;

public class SignupPhoneFragment extends BaseFragment implements Injectable {

    @Inject
    protected ProfileController profileController;

    @Inject
    protected SignupController signupController;

    private SignupNavigationController.SignupNavigationControllerProvider navigationControllerProvider;

    private FragmentSignupPhoneBinding binding;

    private ImageView backBtn;

    private ArroEditPhoneNumber phoneNumberContainer;

    private Button submitBtn;

    /**
     * The controller calls this after a successful phone sign-in; it needs
     * navigationControllerProvider, which onAttach has already set.
     */
    private Callback<Void> success = new Callback<Void>() {
        @Override
        public void exec(Void aVoid) {
            navigationControllerProvider.getNavigationController().moveToState(SignupNavigationController.NavigationState.CODE_CONFIRMATION);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A direct cast, so a host without the provider interface fails with ClassCastException
        // when the fragment is attached.
        navigationControllerProvider = (SignupNavigationController.SignupNavigationControllerProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignupPhoneBinding.inflate(inflater, container, false);
        initViews();
        initListeners();
        setViews();
        return binding.getRoot();
    }

    private void initViews() {
        backBtn = binding.backBtn;
        phoneNumberContainer = binding.phoneNumberContainer;
        submitBtn = binding.submitBtn;
    }

    private void initListeners() {
        backBtn.setOnClickListener(v -> navigationControllerProvider.getNavigationController().onBackPressed());
        submitBtn.setOnClickListener(this::submit);
    }

    private void setViews() {
        profileController.getSupportedLocales(new Callback<List<ArroLocale>>() {
            @Override
            public void exec(List<ArroLocale> supportedLocales) {
                // The phone field stays inactive until the locale list arrives. The first locale
                // is the default country, and a null or empty list leaves no country code set.
                phoneNumberContainer.load(supportedLocales, null);
                phoneNumberContainer.setActive(true);
                if(supportedLocales!=null && !supportedLocales.isEmpty()) {
                    phoneNumberContainer.setCountryCode(supportedLocales.get(0));
                }
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {

            }
        });
    }

    private void submit(View view) {
        // A null result means the entered number was invalid, and nothing is sent.
        Phonenumber.PhoneNumber phoneNumber = phoneNumberContainer.getOrInvalidate();
        String countryCode = phoneNumberContainer.getCountryCode();
        if(phoneNumber == null) {
            return;
        }
        // The final argument is false here, while SignupFragment passes true for the same call.
        signupController.handlePhoneSignin(phoneNumber, countryCode, success, false);
    }
}
