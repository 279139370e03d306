/*
 * Shows a read-only confirmation of a shared profile passed in at creation and lets the user
 * either accept it or go on to edit it. newInstance stores the profile in the arguments bundle,
 * and onCreateView reads it back, fills the name, email and phone rows and the avatar, and wires
 * the two buttons. The host context supplies the three controllers through provider interfaces
 * captured in onAttach, so onAttach must run before onCreateView uses them. Accept turns the
 * profile into a save request and submits it through the registration controller. Edit hands the
 * same profile to the navigation controller's shared-profile-edit state.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.SaveSharedProfileRequest;
import com.melrelio.arro.arrolib.controller.ProfileImageController;
import com.melrelio.arro.arrolib.controller.RegistrationController;
import com.melrelio.arro.arrolib.controller.RegistrationNavigationController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.arrolib.view.TitleDetailImageView;

public class RegistrationSharedProfileConfirmFragment extends GreyToolbarFragment {
    /**
     * Bundle key for the profile, with the same string the edit fragment uses under its own
     * constant.
     */
    private static final String EXTRAS_SHARED_PROFILE = "shared_profile";

    /**
     * Taken from the host activity's view tree in onCreateView rather than from this fragment's
     * layout, then returned to the base class through getToolbar.
     */
    private Toolbar toolbar;

    private RegistrationController.RegistrationControllerProvider registrationControllerProvider;
    private RegistrationNavigationController.RegistrationNavigationControllerProvider registrationNavigationControllerProvider;
    private ProfileImageController.ProfileImageControllerProvider profileImageControllerProvider;

    private TitleDetailImageView tdiName;
    private TitleDetailImageView tdiEmail;
    private TitleDetailImageView tdiPhone;
    private ImageView imageAvatar;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.fragment_registration_shared_profile_confirm_title;
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return null;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    /**
     * Stores the profile as a Parcelable argument. Android keeps fragment arguments across
     * recreation, so the profile is read back from there rather than held in a field.
     */
    public static RegistrationSharedProfileConfirmFragment newInstance(ArroProfile arroProfile) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRAS_SHARED_PROFILE, arroProfile);

        RegistrationSharedProfileConfirmFragment fragment = new RegistrationSharedProfileConfirmFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each cast throws ClassCastException if the host does not implement that provider
        // interface. The providers are kept rather than the controllers, so each click fetches the
        // controller from its provider at that moment.
        registrationControllerProvider = (RegistrationController.RegistrationControllerProvider) context;
        profileImageControllerProvider = (ProfileImageController.ProfileImageControllerProvider) context;
        registrationNavigationControllerProvider = (RegistrationNavigationController.RegistrationNavigationControllerProvider) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_shared_profile_confirm, container, false);

        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);

        // Precondition: the fragment was built with newInstance. Both the arguments bundle and the
        // profile are read here without checks.
        final ArroProfile sharedProfile = getArguments().getParcelable(EXTRAS_SHARED_PROFILE);

        tdiName = view.findViewById(R.id.fragment_registration_shared_profile_confirm_name_tdi);
        tdiEmail = view.findViewById(R.id.fragment_registration_shared_profile_confirm_email_tdi);
        tdiPhone = view.findViewById(R.id.fragment_registration_shared_profile_confirm_phone_tdi);
        imageAvatar = view.findViewById(R.id.fragment_registration_shared_profile_confirm_avatar);

        profileImageControllerProvider.getProfileImageController().loadAvatar(imageAvatar, sharedProfile);

        tdiName.detailText().setText(sharedProfile.getFullName());
        tdiEmail.detailText().setText(sharedProfile.getEmail());
        // The phone row shows the profile's formatted mobile number rather than a raw number
        // field.
        tdiPhone.detailText().setText(sharedProfile.getFormattedMobilePhone());

        view.findViewById(R.id.fragment_registration_shared_profile_confirm_accept_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an error callback is passed, and a failure shows an API error dialog. What
                // follows a successful submit is left to the registration controller.
                registrationControllerProvider.getRegistrationController().submitProfileForSharedAccount(
                        SaveSharedProfileRequest.fromArroProfile(sharedProfile),
                        new Callback<ErrorResponse>() {
                            @Override
                            public void exec(ErrorResponse error) {
                                DialogUtil.showApiErrorDialog(getContext(), error);
                            }
                        }
                );
            }
        });

        view.findViewById(R.id.fragment_registration_shared_profile_confirm_edit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The profile is wrapped in a Provider, so the edit state receives the very
                // instance read from the arguments without fetching it again.
                registrationNavigationControllerProvider.getNavigationController()
                        .moveToState(
                                RegistrationNavigationController.BaseRegNavState.SHARED_PROFILE_EDIT,
                                new Provider<ArroProfile>() {
                                    @Override
                                    public ArroProfile get() {
                                        return sharedProfile;
                                    }
                                }
                        );
            }
        });

        return view;
    }
}
