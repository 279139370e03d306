/*
 * Phone-number step of sign-up. After attaching to a host that provides the registration
 * controller, it inflates a phone entry view and asks that controller for the supported locales.
 * When they arrive, it fills the entry with them and the cached profile, then shows the keyboard.
 * The fragment acts as the activity toolbar's menu listener, and the Next action validates the
 * number before passing it and the selected country code to the registration controller.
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.RegistrationController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.view.PhoneNumberEntryView;
import com.melrelio.arro.di.Injectable;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;

import javax.inject.Inject;

/**
 * Arro Phone Number Entry for signing up new accounts
 */
public class RegistrationPhoneFragment extends Fragment implements Injectable,
        Toolbar.OnMenuItemClickListener {

    public static final String TAG = "RegistrationPhoneFragment";

    @Inject
    protected ProfileController profileController;

    private PhoneNumberEntryView phoneNumberEntryView;
    private Toolbar toolbar;

    private RegistrationController.RegistrationControllerProvider registrationControllerProvider;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the provider is reported by its class name instead of
            // the bare cast message.
            registrationControllerProvider = (RegistrationController.RegistrationControllerProvider) context;

        } catch (ClassCastException e) {
            throw new ClassCastException(
                    String.format(
                            "%s must implement interfaces",
                            context.getClass().getSimpleName()
                    )
            );
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so onCreateOptionsMenu is called to supply the Next item.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_registration_phone,
                container,
                false
        );

        phoneNumberEntryView = view.findViewById(
                R.id.fragment_registration_phone_entry
        );

        // Load the supported locales into the phone entry, together with the cached profile
        registrationControllerProvider.getRegistrationController().getSupportedLocales(
                new Callback<List<ArroLocale>>() {
                    @Override
                    public void exec(List<ArroLocale> arg) {
                        // The locales arrive asynchronously; if the fragment is no longer added by
                        // then, its views are left untouched.
                        if (isAdded()) {
                            phoneNumberEntryView.load(arg, profileController.getCachedProfile());

                            KeyboardUtil.showKeyboard(
                                    RegistrationPhoneFragment.this,
                                    phoneNumberEntryView.phoneInput()
                            );
                        }
                    }
                },
                new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse errorResponse) {
                        // Unlike success, this path runs whether or not the fragment is still
                        // added.
                        DialogUtil.showApiErrorDialog(getContext(), errorResponse);
                    }
                }
        );

        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);
        // Registers this fragment as the shared activity toolbar's menu listener, replacing any
        // listener set before.
        toolbar.setOnMenuItemClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume so the title is restored when returning to this step.
        toolbar.setTitle(R.string.title_sign_up_phone_number);

    }

    @Override
    public void onStop() {
        super.onStop();

        KeyboardUtil.hideKeyboard(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items from earlier menus from being mixed with the Next item.
        menu.clear();
        inflater.inflate(R.menu.menu_registration_next, menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            submit();

            return true;
        }

        return false;
    }

    private boolean validateInputs() {

        // A null result means the entered number is invalid.
        return phoneNumberEntryView.getOrInvalidatePhoneNumber() != null;
    }

    private void submit() {
        if (validateInputs()) {
            KeyboardUtil.hideKeyboard(this);

            // The number is fetched again after validation, so getOrInvalidatePhoneNumber runs
            // twice per successful submit.
            Phonenumber.PhoneNumber phoneNumber = phoneNumberEntryView.getOrInvalidatePhoneNumber();
            String countryCode = phoneNumberEntryView.getSelectedLocale().getCountryCode();

            // The phone number and the selected locale's country code go to the registration
            // controller together.
            registrationControllerProvider.getRegistrationController().submitPhoneNumber(
                    phoneNumber,
                    countryCode
            );
        }
    }

}
