/*
 * Shows the user's name, email and phone read-only and switches to an edit mode in which changes
 * can be saved. Each resume fetches the profile through the profile controller and fills the
 * fields from its cached copy; the edit button sets isEdit and refreshes the fields. On save,
 * inputs are validated and compared with the cached profile, and up to two service calls are made:
 * a phone change, and one combined name and email update. A counting latch waits for the
 * successful calls, then hides the busy dialog, notifies the host and either moves to phone
 * validation or leaves edit mode.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.AvatarSelectionController;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.NavController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.model.PhoneWithCountryCode;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.CountingLockCallback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.arrolib.util.ValidationUtils;
import com.melrelio.arro.arrolib.view.ArroEditPhoneNumber;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.databinding.FragmentProfileEditBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.fragment.BaseFragment;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The injected fields are filled by ProfileEditFragment_MembersInjector.
 */
public class ProfileEditFragment extends BaseFragment implements Injectable {

    /**
     * Created in onCreateView; the view fields below are copied from it.
     */
    private FragmentProfileEditBinding binding;

    @Inject
    protected ProfileController profileController;

    @Inject
    protected BusyDialogController busyDialogController;
    protected ImageView backBtn;
    protected Button editBtn;
    protected Button saveBtn;
    protected ArroEditText firstNameContainer;
    protected ArroEditText lastNameContainer;
    protected ArroEditPhoneNumber phoneNumberContainer;
    protected ArroEditText emailContainer;
    /**
     * Decides whether the fields are editable and whether edit or save is shown; setProfile reads
     * it.
     */
    private boolean isEdit = false;
    private AvatarSelectionController.ProfileChangedListener listener;
    private NavController.NavControllerProvider navigationControllerProvider;

    /**
     * The context is cast to both host interfaces, so a host that lacks either one throws
     * ClassCastException here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        navigationControllerProvider = (NavController.NavControllerProvider) context;
        listener = (AvatarSelectionController.ProfileChangedListener) context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views and listeners are wired before the root is returned, so setData in onResume finds
        // them ready.
        binding = FragmentProfileEditBinding.inflate(inflater, container, false);
        initViews();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes from the server on every resume and keeps the current isEdit value.
        setData();
    }

    private void initViews() {
        backBtn = binding.backBtn;
        editBtn = binding.editBtn;
        saveBtn = binding.saveBtn;
        firstNameContainer = binding.firstName;
        lastNameContainer = binding.lastName;
        phoneNumberContainer = binding.phoneNumber;
        emailContainer = binding.email;
    }

    private void initListeners() {
        backBtn.setOnClickListener(view -> {
            navigationControllerProvider.getNavController().onBackPressed();
        });

        editBtn.setOnClickListener(view -> {
            // Setting isEdit before setData makes the refreshed fields editable.
            isEdit = true;
            setData();
        });

        saveBtn.setOnClickListener(view -> {
            submit();
        });
    }


    /**
     * On success, the fields are filled from the controller's cached profile, not from the
     * response argument. Errors are ignored, so the fields keep their current values.
     */
    private void setData() {
        profileController.getProfile(new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile response) {
                setProfile();
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse response) {
            }
        });

    }

    private void submit() {
        if(!isValidInputs()) {
            return;
        }

        KeyboardUtil.hideKeyboard(requireActivity());

        // The change flags are computed once, before any call is made, and captured by the latch
        // callback. They therefore reflect the field state at the moment of the tap.
        boolean didPhoneChange = didChangePhoneNumber();
        boolean didNameChange = didNameChange();
        boolean didEmailChange = didEmailChange();
        // True only when the phone request below is actually sent: the number changed, it parsed,
        // and a locale is selected. This flag decides whether completion moves to phone
        // validation.
        boolean phoneRequestSent = didPhoneChange && phoneNumberContainer.getOrInvalidate() != null
                && phoneNumberContainer.getSelectedLocale() != null;


        // Number of countdowns the latch needs. For example, a changed phone plus a changed first
        // name gives 2, only a changed email gives 1, and no changes give 0.
        int actions = 0;
        if(didPhoneChange) {
            actions++;
        }
        // Name and email are saved by a single service call
        if(didNameChange || didEmailChange) {
            actions++;
        }

        // Blocks completion callback until each service call has completed.
        CountingLockCallback latch = new CountingLockCallback(actions, new Callback<Void>() {
            @Override
            public void exec(Void response) {
                Timber.d("Latch unlocked");

                busyDialogController.hideBusyDialog();
                KeyboardUtil.hideKeyboard(requireActivity());
                // Notify parent if fields were saved
                if(didNameChange || didEmailChange) {
                    listener.onNameChanged();
                }
                if(phoneRequestSent) {
                    // The navigation target reads this provider when it needs the value, and gets
                    // the number and country code currently in the phone field.
                    navigationControllerProvider.getNavController().moveToValidatePhone(new Provider<PhoneWithCountryCode>() {
                        @Override
                        public PhoneWithCountryCode get() {
                            Phonenumber.PhoneNumber phoneNumber = phoneNumberContainer.getOrInvalidate();
                            String countryCode = phoneNumberContainer.getCountryCode();
                            return new PhoneWithCountryCode(phoneNumber, countryCode);
                        }
                    });
                }else {
                    // When no phone request was sent, edit mode ends and the fields show the
                    // cached profile again.
                    isEdit = false;
                    setProfile();
                }
            }
        });

        // Submit name and/or phone changes, if they exist.

        boolean skipServiceCall = true;

        // Don't show busy dialog if no service calls. Shown before any call so a latch that
        // completes at once still hides it.
        if(actions > 0) {
            busyDialogController.showBusyDialog();
        }

        // If the phone changed but the number or locale is missing, the latch is counted down
        // directly so it can still reach zero.
        if(didChangePhoneNumber()) {

            Phonenumber.PhoneNumber phoneNumber = phoneNumberContainer.getOrInvalidate();
            ArroLocale selectedLocale = phoneNumberContainer.getSelectedLocale();

            if(phoneNumber != null && selectedLocale != null) {

                profileController.changePhoneNumber(phoneNumber,
                        selectedLocale.getCountryCode(),
                        new Callback<ArroProfile>() {
                            @Override
                            public void exec(ArroProfile response) {
                                latch.countDown();
                            }
                        },
                        new Callback<ErrorResponse>() {
                            @Override
                            public void exec(ErrorResponse response) {
                                busyDialogController.hideBusyDialog();
                                onError(response);
                            }
                        });

            } else {
                latch.countDown();
            }

            skipServiceCall = false;
        }

        if(didNameChange || didEmailChange) {
            skipServiceCall = false;

            // All three text values are sent, even when only one of them changed.
            profileController.updateProfile(firstNameContainer.getText(),
                    lastNameContainer.getText(),
                    emailContainer.getText(),
                    new Callback<ArroProfile>() {
                        @Override
                        public void exec(ArroProfile profile) {
                            latch.countDown();
                        }
                    }, new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse response) {
                            // A failed profile update hides the busy dialog itself and shows the
                            // error.
                            busyDialogController.hideBusyDialog();
                            onError(response);
                        }
                    }
            );
        }

        // Nothing changed, so edit mode ends and the fields refresh without a busy dialog.
        if(skipServiceCall) {
            isEdit = false;
            setData();
        }
    }

    /**
     * getOrInvalidate is called on every field, so each invalid field can mark itself even after
     * an earlier field has failed. A valid email is read twice.
     */
    private boolean isValidInputs() {
        String firstName = firstNameContainer.getOrInvalidate();
        String lastName = lastNameContainer.getOrInvalidate();
        String email = null;
        if (ValidationUtils.isValidEmail(emailContainer.getOrInvalidate())) {
            email = emailContainer.getOrInvalidate();
        }
        Phonenumber.PhoneNumber phone = phoneNumberContainer.getOrInvalidate();

        return firstName != null && !firstName.isEmpty() &&
                lastName != null && !lastName.isEmpty() &&
                email != null && !email.isEmpty() && phone != null;
    }

    /**
     * Returns false when either phone is null, so a profile with no stored phone never counts as
     * changed. Callers unbox the Boolean result.
     */
    private Boolean didChangePhoneNumber(){
        Phonenumber.PhoneNumber originalPhone = profileController.getCachedProfile().getPhoneNumber();
        Phonenumber.PhoneNumber updatedPhone = phoneNumberContainer.getOrInvalidate();

        return originalPhone != null && updatedPhone != null && !originalPhone.equals(updatedPhone);
    }

    /**
     * Compares the raw field text with the cached value; a null cached email therefore counts as a
     * change.
     */
    private Boolean didEmailChange(){
        return !emailContainer.getText().equals(profileController.getCachedProfile().getEmail());
    }

    private Boolean didNameChange(){
        return !firstNameContainer.getText().equals(profileController.getCachedProfile().getFirstName()) ||
                !lastNameContainer.getText().equals(profileController.getCachedProfile().getLastName());
    }

    /**
     * A null response shows nothing.
     */
    private void onError(ErrorResponse response) {
        if(response != null) {
            Toast.makeText(getActivity(),
                    response.getMessageForDisplay(getContext()), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the cached profile into the fields, with editability taken from isEdit. It then loads
     * the supported locales for the phone picker asynchronously.
     */
    private void setProfile() {
        ArroProfile profile = profileController.getCachedProfile();
        firstNameContainer.setText(profile.getFirstName());
        firstNameContainer.setActive(isEdit);
        lastNameContainer.setText(profile.getLastName());
        lastNameContainer.setActive(isEdit);
        emailContainer.setText(profile.getEmail());
        emailContainer.setActive(isEdit);
        phoneNumberContainer.setText(profile.getNoPrefixMobilePhone());
        phoneNumberContainer.setActive(isEdit);

        profileController.getSupportedLocales(new Callback<List<ArroLocale>>() {
            @Override
            public void exec(List<ArroLocale> locales) {
                // The locales may arrive after the fragment is detached; isAdded prevents touching
                // its views in that case.
                if(isAdded()) {
                    // Load phone options
                    phoneNumberContainer.load(locales, profile);
                    // Editability is applied again after load, so the reloaded phone field matches
                    // isEdit.
                    phoneNumberContainer.setActive(isEdit);
                }
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                DialogUtil.showApiErrorDialog(getContext(), errorResponse);
            }
        });
        // The button visibility changes at once, without waiting for the locales.
        editBtn.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        saveBtn.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }


}
