/*
 * Lets the user edit a shared profile's first and last name, email, phone number and avatar, then
 * saves it through the registration controller. The profile comes from the arguments bundle or,
 * when there are no arguments, from a fetch through the injected profile controller. Either way
 * populateFromProfile stores it, fills the fields, loads supported locales into the phone entry
 * and enables the avatar picker. The stored profile gates saving, so the toolbar save item does
 * nothing until it is set. On save, validateInputs runs, then checkAndHandleAvatarChange picks the
 * avatar id (uploading a previewed image first if needed), and submitWithAvatarId builds the
 * request from the fields as they are at that moment.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.ImageUploadResponse;
import com.melrelio.arro.arrolib.api.model.SaveSharedProfileRequest;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.ProfileImageController;
import com.melrelio.arro.arrolib.controller.RegistrationController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.ValidationUtils;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;
import com.melrelio.arro.arrolib.view.PhoneNumberEntryView;
import com.melrelio.arro.di.Injectable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class RegistrationSharedProfileEditFragment extends GreyToolbarFragment implements Injectable, Toolbar.OnMenuItemClickListener {
    /**
     * Same key string the confirm fragment uses, so both bundles hold the profile under one name.
     */
    private static final String EXTRAS_PROFILE = "shared_profile";

    /**
     * Assigned from outside by the members injector, which writes this field directly. Both
     * injected fields stay null until injection runs.
     */
    @Inject
    protected ProfileController profileController;
    @Inject
    protected BusyDialogController busyDialogController;

    private Toolbar toolbar;

    private LabelInputErrorView lieFirstName;
    private LabelInputErrorView lieLastName;
    private LabelInputErrorView lieEmailAddress;
    private PhoneNumberEntryView phoneNumberEntryView;
    private ImageView imageAvatar;

    /**
     * Host-supplied providers captured in onAttach. A host lacking either interface makes the cast
     * throw ClassCastException.
     */
    private ProfileImageController.ProfileImageControllerProvider profileImageControllerProvider;
    private RegistrationController.RegistrationControllerProvider registrationControllerProvider;

    /**
     * Null until populateFromProfile runs. onMenuItemClick ignores save while it is null, and the
     * avatar picker reads its avatar id.
     */
    private ArroProfile sharedProfile;

    /**
     * Set only after the user confirms removal in the avatar sheet. checkAndHandleAvatarChange
     * tests it before looking for a preview image, so a removal takes precedence.
     */
    private boolean didDeleteAvatar;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.fragment_registration_share_profile_edit_title;
    }

    @Override
    protected int getMenuResId() {
        // Save is the only toolbar action. Its clicks reach onMenuItemClick because
        // getMenuClickListener returns this fragment.
        return R.menu.menu_save;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return this;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    public static RegistrationSharedProfileEditFragment newInstance(ArroProfile sharedProfile) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRAS_PROFILE, sharedProfile);

        RegistrationSharedProfileEditFragment fragment = new RegistrationSharedProfileEditFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        registrationControllerProvider = (RegistrationController.RegistrationControllerProvider) context;
        profileImageControllerProvider = (ProfileImageController.ProfileImageControllerProvider) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_shared_profile_edit, container, false);

        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);

        lieFirstName = view.findViewById(R.id.fragment_registration_shared_profile_first_name_lie);
        lieLastName = view.findViewById(R.id.fragment_registration_shared_profile_last_name_lie);
        lieEmailAddress = view.findViewById(R.id.fragment_registration_shared_profile_email_lie);
        phoneNumberEntryView = view.findViewById(R.id.fragment_registration_shared_profile_phone_number_entry);
        imageAvatar = view.findViewById(R.id.fragment_registration_shared_profile_edit_avatar);

        // With no arguments the profile is fetched instead. The error callback shows the error, and
        // on failure the fields stay empty.
        if (getArguments() == null) {
            profileController.getSharedProfile(
                    new Callback<ArroProfile>() {
                        @Override
                        public void exec(ArroProfile arroProfile) {
                            populateFromProfile(arroProfile);
                        }
                    },
                    new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse errorResponse) {
                            DialogUtil.showApiErrorDialog(getContext(), errorResponse);
                        }
                    }
            );
        } else {
            populateFromProfile((ArroProfile) getArguments().getParcelable(EXTRAS_PROFILE));
        }


        return view;
    }

    /**
     * Each call replaces the stored profile, starts a new locale fetch and overwrites the three
     * text fields, so a second call discards any unsaved edits.
     */
    public void populateFromProfile(final ArroProfile sharedProfile) {
        this.sharedProfile = sharedProfile;

        profileController.getSupportedLocales(new Callback<List<ArroLocale>>() {
            @Override
            public void exec(List<ArroLocale> arroLocales) {
                // The locale reply arrives asynchronously. If the fragment is no longer added by
                // then, the phone view is left untouched.
                if (isAdded())
                    phoneNumberEntryView.load(arroLocales, sharedProfile);
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                DialogUtil.showApiErrorDialog(getContext(), errorResponse);
            }
        });

        // The text fields are set right away, before the locale reply, so name and email show
        // while the phone entry is still loading.
        lieFirstName.input().setText(sharedProfile.getFirstName());
        lieLastName.input().setText(sharedProfile.getLastName());
        lieEmailAddress.input().setText(sharedProfile.getEmail());

        // The picker is attached only here, so the avatar has no click handler before a profile is
        // known.
        imageAvatar.setOnClickListener(imageAvatarClickListener);

        profileImageControllerProvider.getProfileImageController().loadAvatar(imageAvatar, sharedProfile);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Save proceeds only when a profile is loaded and every field validates. The method
        // returns false in every case.
        if (item.getItemId() == R.id.action_save && sharedProfile != null && validateInputs()) {
            checkAndHandleAvatarChange();
        }
        return false;
    }

    private boolean validateInputs() {
        // Each failed check clears valid instead of returning, so every field is examined in one
        // pass. For example, an empty first name and a malformed email are both reported on the
        // same tap.
        boolean valid = true;

        if (TextUtils.isEmpty(lieFirstName.getOrInvalidate())) {
            valid = false;
        }

        if (TextUtils.isEmpty(lieLastName.getOrInvalidate())) {
            valid = false;
        }

        String emailInput = lieEmailAddress.getOrInvalidate();
        // An empty email only clears valid. The format error message is set only for non-empty
        // input that fails ValidationUtils.isValidEmail, and setValid is called when it passes.
        if (!TextUtils.isEmpty(emailInput)) {
            if (ValidationUtils.isValidEmail(lieEmailAddress.getInput())) {
                lieEmailAddress.setValid();
            } else {
                lieEmailAddress.setInvalid(R.string.error_invalid_email_format);
                valid = false;
            }
        } else {
            valid = false;
        }

        // A null number from the phone entry view counts as invalid.
        if (phoneNumberEntryView.getOrInvalidatePhoneNumber() == null) {
            valid = false;
        }

        return valid;
    }

    /**
     * Re-reads every field at submit time rather than reusing the validated values. On the upload
     * path that happens when the upload callback runs, so edits made in the meantime are what get
     * sent.
     */
    private void submitWithAvatarId(String avatarId) {
        String firstName = lieFirstName.getInput();
        String lastName = lieLastName.getInput();
        String email = lieEmailAddress.getInput();

        Phonenumber.PhoneNumber phoneNumber = phoneNumberEntryView.getOrInvalidatePhoneNumber();
        // E.164 is a plus sign, country code and national number with no spaces; a US number, for
        // example, becomes +1 followed by its ten digits.
        String mobLocaleCode = PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
        // Country code and locale string both come from the locale currently selected in the phone
        // entry view, whose choices were loaded by the supported-locales fetch.
        String countryCode = phoneNumberEntryView.getSelectedLocale().getCountryCode();
        String locale = phoneNumberEntryView.getSelectedLocale().getLocaleString();

        // avatarId is null after a removal, and also when the profile's own avatar id was null and
        // no new image was previewed.
        SaveSharedProfileRequest request = new SaveSharedProfileRequest(email, firstName, lastName, mobLocaleCode, countryCode, locale, avatarId);

        // Only failures are handled here, by showing an API error dialog with the returned error.
        registrationControllerProvider.getRegistrationController().submitProfileForSharedAccount(
                request,
                new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse error) {
                        DialogUtil.showApiErrorDialog(getContext(), error);
                    }
                });
    }

    /**
     * Shows the busy dialog first. The avatar is chosen in priority order: removal (null id), then
     * a freshly previewed image uploaded for a new id, then the profile's existing id. The dialog
     * is hidden here only when the upload fails or returns no response.
     */
    private void checkAndHandleAvatarChange() {
        busyDialogController.showBusyDialog();

        if (didDeleteAvatar) {
            submitWithAvatarId(null);
        } else if (profileImageControllerProvider.getProfileImageController().isPreviewImage()) {
            profileImageControllerProvider.getProfileImageController().uploadImageForId(new Callback<ImageUploadResponse>() {
                @Override
                public void exec(final ImageUploadResponse response) {
                    // On a null response nothing is submitted, and no error dialog is shown.
                    if (response != null) {
                        submitWithAvatarId(response.getId());
                    } else {
                        busyDialogController.hideBusyDialog();
                    }
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse errorResponse) {
                    busyDialogController.hideBusyDialog();
                    DialogUtil.showApiErrorDialog(getContext(), errorResponse);
                }
            });
        } else {
            submitWithAvatarId(sharedProfile.getAvatarId());
        }
    }

    /**
     * Created along with the fragment and attached to the avatar in populateFromProfile. Each tap
     * inflates a fresh bottom sheet with take-photo and choose-file options, plus remove-photo
     * when the profile has an avatar id.
     */
    private final View.OnClickListener imageAvatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final View chooseImageBottomSheet = LayoutInflater.from(getContext()).inflate(R.layout.bottom_choose_image, null);

            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());

            chooseImageBottomSheet.findViewById(R.id.label_take_new_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each option dismisses the sheet before acting, so the sheet is gone by the
                    // time the camera, file picker or confirmation dialog appears.
                    bottomSheetDialog.dismiss();

                    // Capture starts only when the controller reports external storage; otherwise
                    // an alert says storage is required. An IOException from starting capture is
                    // shown as an error dialog.
                    if (profileImageControllerProvider.getProfileImageController().hasExternalStorage()) {
                        try {
                            profileImageControllerProvider.getProfileImageController().startImageCapture((AppCompatActivity) getActivity());
                        } catch (IOException ioe) {
                            DialogUtil.showApiErrorDialog(getContext(), new ErrorResponse("Failed to load image"));
                        }
                    } else {
                        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                                .setMessage("External storage is required for image capture. The media might be mounted to a " +
                                        "computer, missing, read-only, or in some other state.")
                                .setPositiveButton(android.R.string.ok, null)
                                .show();
                    }

                }
            });
            chooseImageBottomSheet.findViewById(R.id.label_choose_from_file).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                    // The chosen file is handled through the controller against the host activity,
                    // not inside this fragment.
                    profileImageControllerProvider.getProfileImageController().startChooseFile((AppCompatActivity) getActivity());
                }
            });

            // Removal is offered only when the current profile has an avatar id; otherwise the
            // option is hidden.
            if (sharedProfile.getAvatarId() != null) {
                chooseImageBottomSheet.findViewById(R.id.label_remove_photo).setVisibility(View.VISIBLE);
                chooseImageBottomSheet.findViewById(R.id.label_remove_photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                                .setMessage("Are you sure you want to reset your avatar?")
                                .setNegativeButton(android.R.string.cancel, null)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Confirming removal only shows the placeholder and sets
                                        // the flag. Nothing is sent until save, where the flag
                                        // makes the request carry a null avatar id.
                                        imageAvatar.setImageResource(R.drawable.placeholder_avatars_nonmasked_1);
                                        didDeleteAvatar = true;
                                    }
                                }).show();
                    }
                });
            } else {
                chooseImageBottomSheet.findViewById(R.id.label_remove_photo).setVisibility(View.GONE);
            }

            bottomSheetDialog.setContentView(chooseImageBottomSheet);
            bottomSheetDialog.show();
        }
    };
}
