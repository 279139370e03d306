/*
 * Shows the signed-in user's profile screen: full name, formatted mobile phone, avatar with an add
 * badge, and rows for editing personal data, signing out and deleting the account. onAttach casts
 * the host Context to three provider interfaces. onCreateView inflates the binding, copies its
 * views into fields and then wires the click listeners. onResume reloads the profile each time the
 * screen comes back, and the avatar and name change callbacks trigger the same reload. Sign-out
 * and a confirmed deletion both clear the order state and then hand control to the host's
 * token-invalid handler.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.AvatarSelectionController;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.ProfileImageController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.controller.MainProfileImageController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.databinding.FragmentProfileViewBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.fragment.BaseFragment;
import com.melrelio.arro.util.ArroTokenInvalidHandler;
import com.melrelio.arro.view.DeleteAccountDialog;
import com.melrelio.arro.view.SignOutDialog;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Main user account view for Arro authenticated users.
 */
public class ProfileViewFragment extends BaseFragment implements Injectable,
        AvatarSelectionController.ProfileChangedListener,
        ProfileImageController.ProfileImageControllerProvider {

    /**
     * These four fields are assigned by ProfileViewFragment_MembersInjector; being protected also
     * gives them package access, which that injector in the same package relies on.
     */
    @Inject
    protected ProfileController profileController;
    @Inject
    protected BusyDialogController busyDialogController;
    @Inject
    protected MainProfileImageController profileImageController;
    @Inject
    protected OrderController orderController;

    //Labels
    protected TextView labelProfileName;
    protected TextView labelProfilePhone;

    protected ImageView backBtn;
    protected ImageView drawerAvatar;
    protected ImageView drawerAvatarAdd;
    protected LinearLayout personalDataContainer;
    protected LinearLayout signOutContainer;
    protected LinearLayout deleteAccountContainer;

    /**
     * Set in onCreateView; initViews copies the view fields below out of it.
     */
    private FragmentProfileViewBinding binding;

    private AvatarSelectionController avatarSelectionController;

    private NavigationController.NavigationControllerProvider navigationControllerProvider;
    /**
     * Used by setData to load the avatar; this is the host's controller, separate from the
     * injected profileImageController that getProfileImageController returns.
     */
    private ProfileImageController.ProfileImageControllerProvider profileImageControllerProvider;
    private ArroTokenInvalidHandler.TokenInvalidHandlerProvider tokenInvalidHandlerProvider;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement all three provider interfaces, otherwise these casts throw
        // ClassCastException while the fragment attaches.
        profileImageControllerProvider = (ProfileImageController.ProfileImageControllerProvider) context;
        navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
        tokenInvalidHandlerProvider = (ArroTokenInvalidHandler.TokenInvalidHandlerProvider) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentProfileViewBinding.inflate(inflater, container, false);

        // initViews must run before initListeners, since the listeners are set on the fields it
        // fills.
        initViews();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than once in onCreateView keeps the labels current after returning
        // from the profile edit screen.
        setData();
    }

    private void initViews() {
        backBtn = binding.backBtn;
        drawerAvatar = binding.imageProfileAvatar;
        drawerAvatarAdd = binding.drawerImageAdd;
        labelProfileName = binding.labelProfileName;
        labelProfilePhone = binding.labelProfilePhone;
        personalDataContainer = binding.personalDataContainer;
        signOutContainer = binding.signOutContainer;
        deleteAccountContainer = binding.deleteAccountContainer;

        // The fragment is passed twice, once for each of the two controller interfaces it
        // implements; avatar and name changes come back through onImageChanged and onNameChanged.
        avatarSelectionController = new AvatarSelectionController(
                requireActivity(),
                drawerAvatar,
                profileController,
                this,
                busyDialogController,
                this
        );
        // Turns on avatar picking for the avatar view passed to the controller above.
        avatarSelectionController.enableAvatarSelection(true);
    }

    private void initListeners() {
        backBtn.setOnClickListener(view -> navigationControllerProvider.getNavigationController().onBackPressed());

        personalDataContainer.setOnClickListener(view -> navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PROFILE_EDIT));

        signOutContainer.setOnClickListener(view -> {
            SignOutDialog dialog = new SignOutDialog();
            dialog.setListener(signOutListener);
            // The cast assumes the host is an AppCompatActivity; the tag names the dialog in the
            // support fragment manager.
            dialog.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(), "SignOutDialog");
        });

        deleteAccountContainer.setOnClickListener(view -> {
            DeleteAccountDialog dialog = new DeleteAccountDialog();
            dialog.setListener(deleteListener);
            dialog.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(), "DeleteAccountDialog");
        });
    }

    private void setData() {
        profileController.getProfile(new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile profile) {
                // Reads the avatar id from the cached profile, not the callback argument;
                // TextUtils.isEmpty treats null and "" alike, so a profile with no avatar id shows
                // the add badge.
                drawerAvatarAdd.setVisibility(TextUtils.isEmpty(profileController.getCachedProfile().getAvatarId()) ? View.VISIBLE : View.GONE);
                // The load is queued on the avatar view's message queue instead of running inline
                // in the callback.
                drawerAvatar.post(new Runnable() {
                    @Override
                    public void run() {
                        Timber.i("Load avatar");
                        profileImageControllerProvider.getProfileImageController().loadAvatar(drawerAvatar);
                    }
                });

                labelProfileName.setText(profile.getFullName());
                labelProfilePhone.setText(profile.getFormattedMobilePhone());
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {

            }
        });
    }



    // SignOutListener
    private SignOutDialog.SignOutListener signOutListener = new SignOutDialog.SignOutListener() {
        @Override
        public void onSignOut() {
            // Clear the cart if the user signed out
            orderController.clear();
            // Sign-out reuses the invalid-token path after the cart is cleared.
            tokenInvalidHandlerProvider.getTokenInvalidHandler().handleInvalidToken();
        }
    };

    //region Deleting user profile
    // Delete a user...
    private DeleteAccountDialog.DeleteAccountListener deleteListener = new DeleteAccountDialog.DeleteAccountListener() {
        @Override
        public void onDelete() {
            // Shown before the request and hidden first in both callbacks, so it closes on success
            // and on failure alike.
            busyDialogController.showBusyDialog();
            profileController.deleteProfile(new Callback<Void>() {
                @Override
                public void exec(Void arg) {
                    busyDialogController.hideBusyDialog();
                    orderController.clear();
                    // After a confirmed deletion, the same teardown as sign-out runs: clear the
                    // cart, then treat the token as invalid.
                    tokenInvalidHandlerProvider.getTokenInvalidHandler().handleInvalidToken();
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse errorResponse) {
                    busyDialogController.hideBusyDialog();

                    // A null error response hides the busy dialog but shows no message.
                    if (errorResponse != null) {
                        Toast.makeText(getActivity(), errorResponse.getMessageForDisplay(getContext()), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };
    //endregion


    @Override
    public void onImageChanged() {
        // Avatar Was Changed
        setData();
        // The host's drawer shows the avatar and its add badge too.
        ((AvatarSelectionController.ProfileChangedListener) requireActivity()).onImageChanged();
    }

    /**
     * Reloads the profile so the name label picks up the new value.
     */
    @Override
    public void onNameChanged() {
        // Name Was Changed
        setData();
    }

    @Override
    public ProfileImageController getProfileImageController() {
        // Hands out the injected controller, so avatar selection uses the same instance the
        // injector supplied.
        return profileImageController;
    }

}
