/*
 * Lets the user select a region of a captured image and save it as the profile picture. The image
 * file and the upload come from a ProfileImageController that the host activity supplies. Each
 * resume shows the capture file. The toolbar's save item caches the selected region, uploads it
 * behind a busy dialog, then navigates back. The toolbar belongs to the activity, and the
 * overridden getters tell ToolbarFragment how to style it and which menu to use.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.activity.MainActivity;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.ProfileImageController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.view.imageselector.SelectableImageView;

import javax.inject.Inject;

public class ProfileImageCropFragment extends ToolbarFragment
        implements Toolbar.OnMenuItemClickListener {

    @Inject
    protected ProfileController profileController;

    /**
     * Not part of this fragment's layout; it is looked up in the activity.
     */
    Toolbar toolbar;
    SelectableImageView imageView;

    private ProfileImageController.ProfileImageControllerProvider profileImageControllerProvider;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement the provider interface, or this cast throws ClassCastException.
        profileImageControllerProvider = (ProfileImageController.ProfileImageControllerProvider) context;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarBackgroundColorResId() {
        return R.color.neutralWhite;
    }

    @Override
    protected int getToolbarFontColorResId() {
        return R.color.neutralSlate;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.title_fragment_image_crop;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_save;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_image_crop, container, false);

        imageView = view.findViewById(R.id.image_crop);
        // Tries the main toolbar first and falls back to the sign-in toolbar, so the fragment
        // works in either host layout.
        toolbar = getActivity().findViewById(R.id.toolbar_main);
        if (toolbar == null) {
            toolbar = getActivity().findViewById(R.id.toolbar_sign_in);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The capture file is reloaded on every resume.
        imageView.setImageFile(profileImageControllerProvider.getProfileImageController().getCaptureImageFile());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if(item.getItemId() == R.id.action_save) {

            // If cacheCroppedImage returns false, a toast is shown and no upload starts.
            if(profileImageControllerProvider.getProfileImageController().cacheCroppedImage(
                    imageView.getSelectedRegion())) {
                profileImageControllerProvider.getProfileImageController().busyDialogController.showBusyDialog();
                profileImageControllerProvider.getProfileImageController().uploadImage(new Callback<Void>() {
                    @Override
                    public void exec(Void response) {
                        // The activity may already be gone when the upload finishes. Only a
                        // MainActivity host is told about the new image.
                        FragmentActivity activity = getActivity();
                        if(activity != null) {
                            activity.onBackPressed();
                            if (activity instanceof MainActivity) {
                                ((MainActivity) activity).onImageChanged();
                            }
                        }
                        profileImageControllerProvider.getProfileImageController().busyDialogController.hideBusyDialog();
                    }
                }, new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse response) {
                        // On failure the fragment still navigates back, and no message is shown.
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                        profileImageControllerProvider.getProfileImageController().busyDialogController.hideBusyDialog();
                    }
                });
            } else {
                Toast.makeText(getContext(), "Failed to save image", Toast.LENGTH_SHORT).show();
            }
            // Returning true marks the save item as handled; any other item returns false so it is
            // passed on.
            return true;
        }

        return false;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
        return this;
    }

    @Override
    protected int getToolbarElevation() {
        return 8;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }
}
